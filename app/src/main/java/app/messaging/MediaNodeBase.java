package app.messaging;

/**
 * A GraphQL node with: primary media, secondary media.
 */
public interface MediaNodeBase extends GraphQlNodeMarker {
    ProfileRefData getPrimaryMedia();

    GraphQLUriModel getSecondaryMedia();
}

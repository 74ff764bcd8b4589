package app.messaging;

/**
 * A GraphQL node with: thumbnail, id, name.
 */
public interface ThumbnailOwnerInterface extends GraphQlNodeMarker {
    LinkRef3Interface getThumbnail();

    String getId();

    String getName();
}

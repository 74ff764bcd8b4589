package app.messaging;

/**
 * A GraphQL node with: link holder.
 */
public interface LinkContainerApi extends GraphQlNodeMarker {
    OptionalLinkApi getLinkHolder();
}

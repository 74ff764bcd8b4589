package app.messaging;

/**
 * A GraphQL node with: page detail node.
 */
public interface PageDetailContainerModel extends GraphQlNodeMarker {
    PageDetailWrapperModel getPageDetailNode();
}

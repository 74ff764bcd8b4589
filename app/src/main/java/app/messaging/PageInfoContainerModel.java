package app.messaging;

/**
 * A GraphQL node with: page info node.
 */
public interface PageInfoContainerModel extends GraphQlNodeMarker {
    PageInfoWrapperModel getPageInfoNode();
}

package app.messaging;

/**
 * A GraphQL node with: node list.
 */
public interface LinkPreviewFields extends GraphQlNodeMarker {
    NodeListRoot getNodeList();
}

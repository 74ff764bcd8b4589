package app.messaging;

/**
 * A GraphQL node with: node.
 */
public interface LinkTargetHolderData extends GraphQlNodeMarker {
    LinkTargetNodeData getNode();
}

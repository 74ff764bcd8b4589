package app.messaging;

/**
 * A GraphQL node with: node.
 */
public interface LinkTargetNodeData extends GraphQlNodeMarker {
    LinkTargetSectionData getNode();
}

package app.messaging;

/**
 * Holds a GraphNode, one hop above GraphNodeData.
 */
public interface GraphNodeHolder extends GraphQlNodeMarker {
    GraphNode3 getNodeHolder();
}

package app.messaging;

/**
 * Innermost link of the GraphNodeRoot chain, exposing GraphNodeData.
 */
public interface GraphNode3 extends GraphQlNodeMarker {
    GraphNodeData getNode();
}

package app.messaging;

/**
 * Innermost link of the GraphNodeRoot chain, exposing GraphNodeData.
 */
public interface GraphNode extends GraphQlNodeMarker {
    GraphNodeData getNode();
}

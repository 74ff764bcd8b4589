package app.messaging;

/**
 * Wraps GraphNodeHolder, two hops above GraphNodeData.
 */
public interface GraphNodeWrapper extends GraphQlNodeMarker {
    GraphNodeHolder getNodeWrapper();
}

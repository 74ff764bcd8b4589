package app.messaging;

/**
 * Wraps LinkedNodeHolder, two hops above LinkedNodeData.
 */
public interface LinkedNodeWrapper extends GraphQlNodeMarker {
    LinkedNodeHolder getNodeWrapper();
}

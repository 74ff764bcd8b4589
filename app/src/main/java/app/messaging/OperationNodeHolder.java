package app.messaging;

/**
 * Holds an OperationNode, two hops from the operation model.
 */
public interface OperationNodeHolder extends GraphQlNodeMarker {
    OperationNode getOperationHolder();
}

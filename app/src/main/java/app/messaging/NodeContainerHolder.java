package app.messaging;

/**
 * A node with its node model.
 */
public interface NodeContainerHolder extends GraphQlNodeMarker {
    NodeHolderB getNodeModel();
}

package app.messaging;

/**
 * A node with its node holder b.
 */
public interface NodeHolderC extends GraphQlNodeMarker {
    NodeHolderB getNodeHolderB();
}

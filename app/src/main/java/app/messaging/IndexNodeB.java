package app.messaging;

/**
 * The child tree that an IndexHolderB node gives with getIndexNode().
 */
public interface IndexNodeB extends GraphNode {
}

package app.messaging;

/**
 * The child tree that an IndexHolder node gives with getIndexNode().
 */
public interface IndexNode extends GraphNode {
}

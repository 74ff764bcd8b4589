/*
 * Count, long timestamp and flag, with CountNode and StatusNode children.
 */
package app.messaging;

public interface CountedHolder extends GraphNode {
    int getCount();
    CountNode getCountNode();
    StatusNode getStatus();
    long getTimestamp();
    boolean isFlagged();
}

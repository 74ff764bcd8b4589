/*
 * A view that NodeHolderNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface NodeHolderSource {
    FeedItemSource getNode();
}

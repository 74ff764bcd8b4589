/*
 * A view that CommentEdgeHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CommentEdgeHolderBase {
    CommentEdgeBase asEdgeRef();
}

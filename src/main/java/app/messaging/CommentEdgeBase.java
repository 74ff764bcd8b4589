/*
 * A view that CommentEdgeRef implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CommentEdgeBase {
    CommentRef asNodeRef();
}

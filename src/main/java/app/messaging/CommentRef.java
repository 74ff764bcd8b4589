/*
 * A view that CommentNodeRef implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CommentRef {
    CommentConnection3 asNodeRef();
}

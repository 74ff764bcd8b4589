/*
 * A view that CommentNode4 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CommentFields {
    PostFields getPost();
}

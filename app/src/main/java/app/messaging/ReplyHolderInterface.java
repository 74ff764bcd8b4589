/*
 * A view that ReplyHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ReplyHolderInterface {
    AuthorReplyGroupInterface getHolder();
}

/*
 * A view that AuthorReplyGroup implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AuthorReplyGroupInterface {
    SourceHolder3 getAuthor();

    BannerHolder4Interface getRawItem();
}

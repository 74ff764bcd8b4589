/*
 * A view that AuthorGroup implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AuthorGroupInterface {
    SourceHolder3 getAuthor();

    ThumbHolder3Interface getPreviewItem();
}

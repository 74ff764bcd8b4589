/*
 * A view that MetaDetail implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MetaDetailApi {
    FeedItem getMeta();
}

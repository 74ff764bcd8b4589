/*
 * A view that MetaInfo implements. It holds only the methods that the implementer marks @Override.
 */
package app.messaging;

public interface MetaInfoApi {
    FeedItem getMeta();
}

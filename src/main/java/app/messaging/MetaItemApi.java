/*
 * A view that MetaItem implements. It holds only the methods that the implementer marks @Override.
 */
package app.messaging;

public interface MetaItemApi {
    FeedItem getMeta();
}

/*
 * A node that holds a FeedItemList (null when unset).
 */
package app.messaging;

public interface FeedItemListHolder {
    FeedItemList getFeedItemList();
}

/*
 * A node that holds a FeedItemListHolder.
 */
package app.messaging;

public interface FeedItemListSource {
    FeedItemListHolder getFeedItemListHolder();
}

/*
 * A list of feed items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface FeedItemList {
    ImmutableList getFeedItems();
}

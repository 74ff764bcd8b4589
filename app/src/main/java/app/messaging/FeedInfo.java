package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A feed, or a counted media list that leads to one.
 */
public interface FeedInfo {
    default Feed getMedia() {
        return null;
    }

    default int getCount() {
        return 0;
    }

    default boolean hasCount() {
        return false;
    }

    default ImmutableList getPages() {
        return null;
    }
}

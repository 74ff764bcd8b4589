package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with one field, which some models read as getFeeds and others as getNodes (the
 * same field), so each name hands on to the other.
 */
public interface FeedListInterface extends GraphQlNodeMarker {
    default ImmutableList getFeeds() {
        return getNodes();
    }

    default ImmutableList getNodes() {
        return getFeeds();
    }
}

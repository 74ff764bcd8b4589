package app.messaging;

/**
 * A GraphQL node with: feed.
 */
public interface FeedHolder2 extends GraphQlNodeMarker {
    FeedListNode2 getFeed();
}

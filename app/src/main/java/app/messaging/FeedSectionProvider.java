package app.messaging;

/**
 * A GraphQL node with: feed item connection, feed banner connection, feed ad connection.
 */
public interface FeedSectionProvider extends GraphQlNodeMarker {
    ActionListProvider getFeedItemConnection();

    EventListProvider getFeedBannerConnection();

    NotificationListProvider getFeedAdConnection();
}

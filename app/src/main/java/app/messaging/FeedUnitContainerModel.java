package app.messaging;

/**
 * The outer step of the feed unit chain: holds one feed unit wrapper node.
 */
public interface FeedUnitContainerModel extends GraphQlNodeMarker {
    FeedUnitWrapperModel getFeedUnitNode();
}

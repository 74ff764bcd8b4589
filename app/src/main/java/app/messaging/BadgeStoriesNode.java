package app.messaging;

/**
 * A GraphQL node with: config list.
 */
public interface BadgeStoriesNode extends GraphQlNodeMarker {
    BadgeStoryList getConfigList();
}

package app.messaging;

/**
 * Page node that reaches the story edge list through its connection.
 */
public interface StoryFeedPage extends GraphQlNodeMarker {
    StoryFeedConnection getConnection();
}

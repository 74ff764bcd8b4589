package app.messaging;

/**
 * The source of the story data that a ContextSessionTextHolder reads.
 */
public interface StoryDataSource {
}

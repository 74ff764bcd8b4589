/*
 * The target of a story feed (StoryFeedContainer.getStoryFeed, an owner reference): its story
 * configuration and its source. Each view of it reads them under its own fields; a view without
 * them has none.
 */
package app.messaging;

public interface StoryTargetRef {
    default ThreadInfo2 getStoryConfig() {
        return null;
    }

    default ThreadMeta getSource() {
        return null;
    }
}

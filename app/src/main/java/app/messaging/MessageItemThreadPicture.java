package app.messaging;

/**
 * The picture of a message thread, with its optional story.
 * The kinds of model that implement it name this field differently; each name reads the next, so
 * an implementer gives one of them.
 */
public interface MessageItemThreadPicture {
    default StoryItem getStory() {
        return getMediaNode();
    }

    default StoryItem getMediaNode() {
        return getNestedNode();
    }

    default StoryItem getNestedNode() {
        return getStory();
    }
}

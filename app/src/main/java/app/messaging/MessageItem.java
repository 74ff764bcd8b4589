package app.messaging;

/**
 * A message item, with its optional thread.
 * The kinds of model that implement it name this field differently; each name reads the next, so
 * an implementer gives one of them.
 */
public interface MessageItem {
    default MessageItemThread getThread() {
        return getSectionWrapper();
    }

    default MessageItemThread getSectionWrapper() {
        return getStoryHolder();
    }

    default MessageItemThread getStoryHolder() {
        return getThread();
    }
}

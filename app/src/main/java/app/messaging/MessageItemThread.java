package app.messaging;

/**
 * The thread of a message item, with its optional picture.
 * The kinds of model that implement it name this field differently; each name reads the next, so
 * an implementer gives one of them.
 */
public interface MessageItemThread {
    default MessageItemThreadPicture getThreadPicture() {
        return getMediaWrapper();
    }

    default MessageItemThreadPicture getMediaWrapper() {
        return getStoryNode();
    }

    default MessageItemThreadPicture getStoryNode() {
        return getThreadPicture();
    }
}

/*
 * The content of a thread item: the approved user or the caption holder, as a message. Each content
 * gives the part it has; the other reads as null.
 */
package app.messaging;

public interface ThreadItemContent {
    default ThreadItemMessage getApprovedUser() {
        return null;
    }

    default ThreadItemMessage getCaptionHolder() {
        return null;
    }
}

/*
 * The thread view's message list, as ThreadViewControllers hands it out and
 * MessageDetailThreadViewDataManager holds it; callers only hold it, so it declares no members.
 */
package app.messaging;

public interface MessageSender7 {
}

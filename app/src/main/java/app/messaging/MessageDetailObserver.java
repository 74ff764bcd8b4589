/*
 * The observer of the message detail screen's data that MessageDetailThreadViewDataManager holds;
 * callers only hold it, so it declares no members.
 */
package app.messaging;

public interface MessageDetailObserver {
}

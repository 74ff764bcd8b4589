/*
 * The listener of the message detail screen that MessageDetailThreadViewDataManager holds; callers
 * only hold it, so it declares no members.
 */
package app.messaging;

public interface MessageDetailListener {
}

/*
 * An unread message that the thread view's message list found, as OnUnreadMessageDetected carries
 * it. Its holders only store it.
 */
package app.messaging;

public final class UnreadMessage {
}

/*
 * The state of the unread divider in a thread's message list; UnreadDividerMessageListItem keeps
 * one.
 */
package app.messaging;

public interface DividerState {
}

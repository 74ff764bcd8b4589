/*
 * The store of messages that a selection screen (ReviewSelectedMessagesFragment2, MessageState)
 * keeps and MessageStoreSessionHolder pairs with a session; nothing reads a member of it.
 */
package app.messaging;

public interface MessageStore {
}

package app.messaging;

/**
 * One item of a chat conversation, a message or an event in it; DelayedTask3 attaches a delay to
 * one, and the chat screens render and update them.
 */
public final class ConversationItem {
}

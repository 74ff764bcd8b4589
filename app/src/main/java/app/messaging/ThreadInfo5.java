package app.messaging;

/**
 * The analytics info of a thread's message list, as MessageList and LoadMoreDataConfig give it; no
 * caller reads members of it.
 */
public interface ThreadInfo5 {
}

/*
 * Two separate boolean checks, accepts and rejects, each over a MessageListState2.
 */
package app.messaging;

public interface ThreadViewCore {
    boolean accepts(MessageListState2 messageListState2);

    boolean rejects(MessageListState2 messageListState2);
}

/*
 * Wraps a MessageListState passed to the constructor in the final field state.
 */
package app.messaging;

public final class MessageListStateHolder2 {
    public final MessageListState state;

    public MessageListStateHolder2(MessageListState messageListState) {
        this.state = messageListState;
    }
}

/*
 * Keeps the MessageListState given at construction in a final field.
 */
package app.messaging;

public final class MessageListStateHolder {
    public final MessageListState state;

    public MessageListStateHolder(MessageListState messageListState) {
        this.state = messageListState;
    }
}

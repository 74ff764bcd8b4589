/*
 * Mutable slots for a Message, a long timestamp and a flag; both constructors leave the defaults.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

/**
 * Message state
 */
public final class MessageState3 {
    public Message message;
    public long timestamp;
    public boolean flag;

    public MessageState3() {}

    public MessageState3(int i) {}
}

package app.messaging;

import com.facebook.messaging.model.messages.Message;

/**
 * Holds two Message references in mutable fields, both null by default.
 */
public final class MessagePairHolder {
    public Message first;
    public Message second;
}

/*
 * Pairs a message with two boolean flags; the constructor takes them in the order message, flag1,
 * flag2.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

public final class MessageFlags {
    public final Message message;
    public final boolean flag1;
    public final boolean flag2;

    public MessageFlags(Message message, boolean z, boolean z2) {
        this.message = message;
        this.flag1 = z;
        this.flag2 = z2;
    }
}

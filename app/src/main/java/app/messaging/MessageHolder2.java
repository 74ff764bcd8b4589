/*
 * Holder for one Message whose equality and hash both depend only on that message.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.messages.Message;

public final class MessageHolder2 extends DataClassSuper {
    public Message message;

    public MessageHolder2() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be a MessageHolder2 whose
        // message areEqual reports as equal.
        if (this != obj) {
            if (!(obj instanceof MessageHolder2)) {
                return false;
            }
            if (!Preconditions2.areEqual(this.message, ((MessageHolder2) obj).message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the message's own hash, so holders that are equal through their messages share a
        // hash.
        return this.message.hashCode();
    }
}

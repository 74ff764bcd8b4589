/*
 * Wraps one message id string as a cutover payload, with equality on the id through
 * Preconditions2.areEqual and a static metadata key tagged with this class.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MessageIdPayload extends DataClassSuper implements CutoverPayload
{
    public String messageId;
    public static final MetadataKey CLASS_KEY;
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MessageIdPayload) {
                final MessageIdPayload messageIdPayload = (MessageIdPayload)o;
                if (!Preconditions2.areEqual(this.messageId, messageIdPayload.messageId)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Uses the id's own String hash, so messageId must be set first; a null id throws
        // NullPointerException here.
        return this.messageId.hashCode();
    }
    
    public MessageIdPayload() {
        super(0);
    }
    
    static {
        CLASS_KEY = new MetadataKey(MessageIdPayload.class, null);
    }
}

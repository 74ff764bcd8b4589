/*
 * Wraps one attachment value as a thread payload: two wrappers are equal only when they hold the
 * very same attachment reference, and a wrapper hashes exactly as its attachment does.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class AttachmentWrapper2 extends DataClassSuper implements ThreadPayload
{
    public AttachmentType attachment;
    public static final MetadataKey CLASS_KEY;
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof AttachmentWrapper2) {
                final AttachmentWrapper2 attachmentWrapper2 = (AttachmentWrapper2)o;
                if (this.attachment != attachmentWrapper2.attachment) {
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
        // Calls attachment.hashCode() directly, so attachment must be assigned before the wrapper
        // is hashed or used as a map key; a null attachment throws NullPointerException here.
        return this.attachment.hashCode();
    }
    
    public AttachmentWrapper2() {
        super(0);
    }
    
    static {
        CLASS_KEY = new MetadataKey(AttachmentWrapper2.class, null);
    }
}

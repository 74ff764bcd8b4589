/*
 * Wraps one pinned-message value as a thread payload; wrappers are equal only when they hold the
 * same reference, and they hash as that value does.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PinnedMessageWrapper extends DataClassSuper implements ThreadPayload
{
    public PinnedMessageType pinnedMessage;
    public static final MetadataKey CLASS_KEY;
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PinnedMessageWrapper) {
                final PinnedMessageWrapper pinnedMessageWrapper = (PinnedMessageWrapper)o;
                if (this.pinnedMessage != pinnedMessageWrapper.pinnedMessage) {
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
        // Dereferences pinnedMessage, so it must be assigned before the wrapper is hashed.
        return this.pinnedMessage.hashCode();
    }
    
    public PinnedMessageWrapper() {
        super(0);
    }
    
    static {
        // Built from ThreadPayload.class, the same arguments TargetWrapper and TaggedDeltaBatch
        // pass, rather than from this class.
        CLASS_KEY = new MetadataKey(ThreadPayload.class, null);
    }
}

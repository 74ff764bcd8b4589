/*
 * Wraps one millisecond timestamp as a thread payload; two wrappers are equal when their
 * timestamps are exactly equal, and the hash is the long hash of that value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimestampWrapper extends DataClassSuper implements ThreadPayload
{
    public long timestampMs;
    public static final MetadataKey CLASS_KEY;
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TimestampWrapper) {
                final TimestampWrapper timestampWrapper = (TimestampWrapper)o;
                if (this.timestampMs != timestampWrapper.timestampMs) {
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
        // timestampMs is a primitive long and defaults to 0 after the no-argument constructor, so
        // all unset wrappers compare equal and hash alike.
        return ProviderFactory.longHash(this.timestampMs);
    }
    
    public TimestampWrapper() {
        super(0);
    }
    
    static {
        CLASS_KEY = new MetadataKey(TimestampWrapper.class, null);
    }
}

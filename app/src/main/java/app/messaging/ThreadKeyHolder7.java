/*
 * Wraps one thread key string, compared through Preconditions2.areEqual, with a static metadata
 * key tagged with this class.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreadKeyHolder7 extends DataClassSuper implements ShareMarkerThirtyFour
{
    public String threadKey;
    public static final MetadataKey CLASS_KEY;
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ThreadKeyHolder7) {
                final ThreadKeyHolder7 threadKeyHolder7 = (ThreadKeyHolder7)o;
                if (!Preconditions2.areEqual(this.threadKey, threadKeyHolder7.threadKey)) {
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
        // Hashes the key directly, so threadKey must be non-null when the holder is hashed; a null
        // key throws NullPointerException.
        return this.threadKey.hashCode();
    }
    
    public ThreadKeyHolder7() {
        super(0);
    }
    
    static {
        CLASS_KEY = new MetadataKey(ThreadKeyHolder7.class, null);
    }
}

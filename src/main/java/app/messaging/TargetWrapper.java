/*
 * Wraps one target model as a thread payload, equal when Preconditions2.areEqual accepts both
 * targets.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TargetWrapper extends DataClassSuper implements ThreadPayload
{
    public TargetModel target;
    public static final MetadataKey CLASS_KEY;
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TargetWrapper) {
                final TargetWrapper targetWrapper = (TargetWrapper)o;
                if (!Preconditions2.areEqual(this.target, targetWrapper.target)) {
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
        // Calls target.hashCode() directly, so target must be assigned before the wrapper is
        // hashed.
        return this.target.hashCode();
    }
    
    public TargetWrapper() {
        super(0);
    }
    
    static {
        // Keyed on ThreadPayload.class, not on this class.
        CLASS_KEY = new MetadataKey(ThreadPayload.class, null);
    }
}

/*
 * Wraps one label string as a thread payload, equal to another wrapper when
 * Preconditions2.areEqual accepts both labels.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabelWrapper extends DataClassSuper implements ThreadPayload
{
    public String label;
    public static final MetadataKey CLASS_KEY;
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof LabelWrapper) {
                final LabelWrapper labelWrapper = (LabelWrapper)o;
                if (!Preconditions2.areEqual(this.label, labelWrapper.label)) {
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
        // Calls label.hashCode() directly, so label must be non-null before hashing; a null label
        // throws NullPointerException here even though equals goes through Preconditions2.
        return this.label.hashCode();
    }
    
    public LabelWrapper() {
        super(0);
    }
    
    static {
        CLASS_KEY = new MetadataKey(LabelWrapper.class, null);
    }
}

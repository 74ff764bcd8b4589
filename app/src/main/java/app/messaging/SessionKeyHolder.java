/*
 * Data holder wrapping one SessionValue, with equality and hash code both taken from that value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SessionKeyHolder extends DataClassSuper {
    public static final MetadataKey CREATOR = new MetadataKey(SessionKeyHolder.class, null);
    public SessionValue value;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SessionKeyHolder) {
            SessionKeyHolder otherHolder = (SessionKeyHolder) other;
            return Preconditions2.areEqual(this.value, otherHolder.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hashCode dereferences value, so value must be assigned before the holder is hashed.
        return this.value.hashCode();
    }

    public SessionKeyHolder() {
        super(0);
    }
}

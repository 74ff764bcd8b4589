/*
 * Mutable metadata holder for one optional string, compared and hashed by that string alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NullableStringKey extends DataClassSuper implements MessageMetadata3 {
    public String value;

    public NullableStringKey() {
        super(0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableStringKey) || !Preconditions2.areEqual(this.value, ((NullableStringKey) obj).value)) {
            return false;
        }
        return true;
    }

    
    /**
     * A null value hashes to 0, so an unset key is safe to hash, while a set value uses the
     * string's own hash.
     */
    public int hashCode() {
        String str = this.value;
        if (str == null) {
            return 0;
        }
        return str.hashCode() + 0;
    }
}

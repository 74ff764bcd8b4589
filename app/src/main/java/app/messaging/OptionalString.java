/*
 * Holds a String that may be null as a ValueWrapperBase; equality goes through
 * Preconditions2.areEqual on the value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class OptionalString extends DataClassSuper implements ValueWrapperBase {
    public String value;

    public OptionalString() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OptionalString) || !Preconditions2.areEqual(this.value, ((OptionalString) obj).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.value;
        // A null value hashes to 0 and does not throw, so an empty wrapper can still be put in a
        // hash set or used as a map key.
        return str == null ? 0 : str.hashCode();
    }
}

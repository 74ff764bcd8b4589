/*
 * Wraps one string whose value alone decides equality and hashing, so two wrappers holding equal
 * text behave as the same key in hash-based collections.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringValue6 extends DataClassSuper {
    public String value;

    @Override
    public boolean equals(Object other) {
        // Identical references return true at once, skipping the type check and the field
        // comparison.
        if (this != other) {
            if (other instanceof StringValue6) {
                StringValue6 stringValue6 = (StringValue6) other;
                if (Preconditions2.areEqual(this.value, stringValue6.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the field directly, so value must be non-null before this object is
        // hashed.
        return this.value.hashCode();
    }

    public StringValue6() {
        super(0);
    }
}

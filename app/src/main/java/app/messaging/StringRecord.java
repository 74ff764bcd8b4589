/*
 * Wraps one mutable string whose value alone decides equality and hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringRecord extends DataClassSuper {
    public String value;

    public StringRecord() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof StringRecord && Preconditions2.areEqual(this.value, ((StringRecord) array).value);
    }

    @Override
    public int hashCode() {
        // The value must be non-null before hashing, since its own hashCode is called.
        return this.value.hashCode();
    }
}

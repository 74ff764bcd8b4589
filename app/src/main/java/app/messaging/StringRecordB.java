/*
 * Wraps a single mutable string that alone decides equality and hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringRecordB extends DataClassSuper {
    public String value;

    public StringRecordB() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof StringRecordB && Preconditions2.areEqual(this.value, ((StringRecordB) array).value);
    }

    @Override
    public int hashCode() {
        // Requires a non-null value, because value's own hashCode is called.
        return this.value.hashCode();
    }
}

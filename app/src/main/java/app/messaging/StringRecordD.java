/*
 * Wraps a single mutable string that alone decides equality and hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringRecordD extends DataClassSuper {
    public String value;

    public StringRecordD() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof StringRecordD && Preconditions2.areEqual(this.value, ((StringRecordD) array).value);
    }

    @Override
    public int hashCode() {
        // Value must be non-null here, since its hashCode is called directly.
        return this.value.hashCode();
    }
}

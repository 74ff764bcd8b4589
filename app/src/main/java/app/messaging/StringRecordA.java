/*
 * Wraps one mutable string; equals and hashCode both depend on value only.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringRecordA extends DataClassSuper {
    public String value;

    public StringRecordA() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof StringRecordA && Preconditions2.areEqual(this.value, ((StringRecordA) array).value);
    }

    @Override
    public int hashCode() {
        // Calls value's hashCode directly, so value must be set before hashing.
        return this.value.hashCode();
    }
}

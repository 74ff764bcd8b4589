/*
 * Wraps one mutable string; equals and hashCode both depend only on value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringRecordE extends DataClassSuper {
    public String value;

    public StringRecordE() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof StringRecordE && Preconditions2.areEqual(this.value, ((StringRecordE) array).value);
    }

    @Override
    public int hashCode() {
        // Value must be set before hashing, because its hashCode is called directly.
        return this.value.hashCode();
    }
}

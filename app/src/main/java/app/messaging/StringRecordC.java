/*
 * Wraps one mutable string; equals and hashCode both depend only on value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringRecordC extends DataClassSuper {
    public String value;

    public StringRecordC() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof StringRecordC && Preconditions2.areEqual(this.value, ((StringRecordC) array).value);
    }

    @Override
    public int hashCode() {
        String string = this.value;
        int n;
        // A null value hashes to 0 instead of calling hashCode, so an unset record can still be
        // hashed, for example as a map key.
        if (string == null) {
            n = 0;
        } else {
            n = string.hashCode();
        }
        return n;
    }
}

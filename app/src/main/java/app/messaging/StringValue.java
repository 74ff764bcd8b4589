/*
 * Wraps a single string as a model value, equal to another StringValue only when the strings
 * compare equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringValue extends DataClassSuper implements ModelValue {
    public String value;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringValue) {
                StringValue stringValue = (StringValue) obj;
                if (Preconditions2.areEqual(this.value, stringValue.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // This dereferences value, so hashing fails with NullPointerException while value is null.
        return this.value.hashCode();
    }

    public StringValue() {
        super(0);
    }
}

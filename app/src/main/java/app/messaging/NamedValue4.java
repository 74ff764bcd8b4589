/*
 * Holds a single string that alone determines equality and hashing, letting two instances with the
 * same text stand for each other in hashed collections.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NamedValue4 extends DataClassSuper {
    public String value;

    @Override
    public boolean equals(Object other) {
        // Returns true for the same reference without comparing fields; otherwise the other object
        // must be a NamedValue4 with a matching value.
        if (this != other) {
            if (other instanceof NamedValue4) {
                NamedValue4 namedValue4 = (NamedValue4) other;
                if (Preconditions2.areEqual(this.value, namedValue4.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the string's own hashCode, so value must be non-null whenever the object is hashed.
        return this.value.hashCode();
    }

    public NamedValue4() {
        super(0);
    }
}

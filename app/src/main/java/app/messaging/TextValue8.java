/*
 * Wraps a single string and makes equality and hashing depend on that string alone, so instances
 * with equal text match in sets and maps.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextValue8 extends DataClassSuper {
    public String value;

    @Override
    public boolean equals(Object other) {
        // A reference compared with itself short-circuits to true before any cast is attempted.
        if (this != other) {
            if (other instanceof TextValue8) {
                TextValue8 textValue8 = (TextValue8) other;
                if (Preconditions2.areEqual(this.value, textValue8.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences the field without a check, so hashing requires value to be set to a
        // non-null string.
        return this.value.hashCode();
    }

    public TextValue8() {
        super(0);
    }
}

/*
 * A ComposeValue that wraps a string which is never null. The string alone decides equality,
 * serves as the hash source and is printed after the Text prefix.
 */
package app.messaging;

import com.meta.viewhierarchy.compose.ComposeValue;

public final class TextValue11 extends ComposeValue {
    public final String value;

    public TextValue11(String value) {
        // Null is rejected here, and that is why hashCode and toString can use value without any
        // null guard.
        Checks.checkNotNull(value);
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TextValue11) {
                TextValue11 other = (TextValue11) o;
                if (Checks.areEqual(this.value, other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses String.hashCode, so two values with the same characters share a hash.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return DataHelpers.concatStrings("Text(value=", value);
    }
}

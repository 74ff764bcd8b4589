/*
 * A ComposeValue that wraps a boxed Number passed in through the constructor. Equality goes
 * through Checks.areEqual on the boxed value, the hash is the value's own hash, and the text
 * prints the number inside parentheses.
 */
package app.messaging;

import com.meta.viewhierarchy.compose.ComposeValue;

public final class NumberValue extends ComposeValue {
    public final Number value;

    public NumberValue(Number value) {
        // Stored without a null check, unlike the string-based values.
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NumberValue) {
                NumberValue other = (NumberValue) o;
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
        // Uses the boxed type's own hashCode, so the value keeps whatever hashing its runtime type
        // defines.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("Number(value=", value);
    }
}

/*
 * A ComposeValue that wraps one boolean. Two values are equal when the booleans match, and the
 * hash comes from BooleanHelpers.hashBoolean.
 */
package app.messaging;

import com.meta.viewhierarchy.compose.ComposeValue;

public final class BoolValue extends ComposeValue {
    public boolean value;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BoolValue) {
                BoolValue other = (BoolValue) o;
                if (this.value == other.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // BooleanHelpers turns the boolean into an int hash, so true and false map to two fixed
        // codes.
        return BooleanHashHelper.hashBoolean(this.value);
    }

    @Override
    public String toString() {
        // FormatHelpers places the boolean between the Bool prefix and the closing parenthesis.
        return Strings2.concatBooleanAfter("Bool(value=", ")", this.value);
    }
}

/*
 * Wraps a ValueObjectX as an EligibilityBase; equality is Preconditions2.areEqual on the wrapped
 * value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ValueObjectXHolder extends DataClassSuper implements EligibilityBase {
    public ValueObjectX value;

    public ValueObjectXHolder() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ValueObjectXHolder) || !Preconditions2.areEqual(this.value, ((ValueObjectXHolder) obj).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the wrapped value's hash directly, so hashing a holder whose value is null throws
        // NullPointerException.
        return this.value.hashCode();
    }
}

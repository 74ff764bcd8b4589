/*
 * Wraps one string compared by value, but its hash starts from a helper-supplied seed rather than
 * from the string's own hashCode as in the sibling wrappers.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KeyedValue2 extends DataClassSuper {
    public String value;

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; any other object must be a KeyedValue2 whose value
        // matches by Preconditions2.areEqual.
        if (this != other) {
            if (other instanceof KeyedValue2) {
                KeyedValue2 keyedValue2 = (KeyedValue2) other;
                if (Preconditions2.areEqual(this.value, keyedValue2.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Scales the seed from BooleanHashHelper.initialHash by 31 before the string is folded in
        // by MessagingHelpers2.hashWithSeed, so both helpers decide the final number.
        int result = BooleanHashHelper.initialHash() * 31;
        return MessagingHelpers2.hashWithSeed(this.value, result);
    }

    public KeyedValue2() {
        super(0);
    }
}

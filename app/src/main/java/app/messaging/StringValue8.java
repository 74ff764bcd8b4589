/*
 * Wraps one string with value equality. Two instances are equal when Preconditions2.areEqual
 * accepts their strings, and hashCode is the string's own hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringValue8 extends DataClassSuper {
    public String value;

    @Override
    public boolean equals(Object other) {
        // The identity check returns true before any type or value comparison takes place.
        if(this != other) {
            if(other instanceof StringValue8) {
                if(Preconditions2.areEqual(this.value, ((StringValue8)other).value)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    public StringValue8() {
        super(0);
    }
}

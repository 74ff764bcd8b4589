/*
 * Pairs an int code with a TtrcListener, and bases both equality and hashing on the two fields
 * together.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CodeValueHolder extends DataClassSuper {
    public int code; // Code
    public TtrcListener value; // Value

    // Override equals
    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise codes must match by == and values through
        // Preconditions2.areEqual, and a null or foreign object gives false.
        if (this != other) {
            boolean equal;
            if (other instanceof CodeValueHolder) {
                CodeValueHolder otherHolder = (CodeValueHolder) other;
                if (this.code == otherHolder.code && Preconditions2.areEqual(this.value, otherHolder.value)) {
                    equal = true;
                    return equal;
                }
            }
            equal = false;
            return equal;
        }
        return true;
    }

    // Override hashCode
    @Override
    public int hashCode() {
        // Scales the code by 31 before mixing in the value's hash; code 2 starts from 62.
        int result = this.code * 31;
        return CoroutineUtils.combineHash(this.value, result);
    }

    public CodeValueHolder() {
        super(0);
    }
}

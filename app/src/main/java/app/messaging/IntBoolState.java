/*
 * Pairs an int count with a boolean flag and gives them value equality with a matching hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  IntBoolState extends DataClassSuper {
    public int count;
    public boolean enabled;

    @Override
    public int hashCode() {
        // count times 31 is the seed for the flag; for example, count 4 gives 124 before the
        // boolean is folded in. Large counts overflow and wrap, which only changes the hash.
        return BooleanHashHelper.combineBooleanHash(this.enabled, this.count * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IntBoolState) {
                IntBoolState intBoolState = (IntBoolState) other;
                // Both checks are plain primitive compares, so no helper or null handling is
                // involved.
                if (this.count == intBoolState.count && this.enabled == intBoolState.enabled) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public IntBoolState() {
        super(0);
    }
}

/*
 * Holds two ints with value equality, hashed with the usual 31-multiplier scheme over both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  IntPairState extends DataClassSuper {
    public int first;
    public int second;

    @Override
    public int hashCode() {
        // For example, first 2 and second 5 give 2*31+5 = 67, and first 0 with second 67 also
        // gives 67; equals still tells such pairs apart. Overflow wraps silently.
        return this.second + (this.first * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IntPairState) {
                IntPairState intPairState = (IntPairState) other;
                if (this.first == intPairState.first && this.second == intPairState.second) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public IntPairState() {
        super(0);
    }
}

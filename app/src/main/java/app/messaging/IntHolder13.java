/*
 * Holds one int, and two holders are equal when their values match.
 */
package app.messaging;

public final class IntHolder13 extends ValueHolderBase {
    public int value;
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(!(obj instanceof IntHolder13)) {
            return false;
        } else {
            IntHolder13 that = (IntHolder13)obj;
            return value == that.value;
        }
    }

    @Override
    public int hashCode() {
        // The value is its own hash, so a holder with 7 hashes to 7.
        return value;
    }
}

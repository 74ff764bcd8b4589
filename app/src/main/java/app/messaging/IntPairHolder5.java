/*
 * Holds two ints, and one holder equals another when both ints match.
 */
package app.messaging;

public final class IntPairHolder5 extends ValueHolderBase {
    public int first;
    public int second;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof IntPairHolder5) {
                IntPairHolder5 that = (IntPairHolder5)other;
                return first == that.first && second == that.second;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // For first 2 and second 5 this gives 67, and int overflow wraps silently while still
        // matching equals.
        return first * 31 + second;
    }

}

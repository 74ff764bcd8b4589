/*
 * Holds a pair of ints and treats two holders as equal when both ints match.
 */
package app.messaging;

public final class IntPairHolderAlt extends ValueHolderBase {
    public int first;
    public int second;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof IntPairHolderAlt) {
                IntPairHolderAlt that = (IntPairHolderAlt)other;
                return first == that.first && second == that.second;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // For first 1 and second 0 the hash is 31, and the pair 0 and 31 also gives 31, a
        // collision that equals still tells apart.
        return first * 31 + second;
    }

}

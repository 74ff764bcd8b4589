/*
 * Holds two values, possibly null, in final fields set once by the constructor or by of. Equality,
 * hashing and text all go by both values in order, so (a, b) and (b, a) differ.
 */
package app.messaging;

/**
 * Two values handed on together as one result (data and its source, a flag and a state, ...).
 */
public final class ResultPair {
    public final Object first;
    public final Object second;

    public ResultPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static ResultPair of(Object first, Object second) {
        return new ResultPair(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResultPair)) {
            return false;
        }
        ResultPair pair = (ResultPair) other;
        // Objects.equals lets two nulls match, so (null, x) equals another (null, x). The
        // instanceof test above also turns away a null other.
        return java.util.Objects.equals(first, pair.first) && java.util.Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Objects.hash over both fields keeps equal pairs on equal hashes, nulls included.
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        // A pair of 1 and null prints as "(1, null)".
        return "(" + first + ", " + second + ")";
    }
}

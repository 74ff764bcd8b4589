/*
 * Comparisons of longs read as unsigned.
 */
package app.messaging;

public final class UnsignedMath {
    private UnsignedMath() {
    }

    /** Negative, zero or positive as a is below, equal to or above b, both read as unsigned. */
    public static int compare(long a, long b) {
        return Long.compareUnsigned(a, b);
    }
}

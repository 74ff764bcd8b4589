package app.messaging;

/**
 * Immutable flag with a low/high int pair.
 */
public final class IntPairHolder6 {
    public final boolean flag;
    public final int high;
    public final int low;

    /**
     * The constructor takes low before high, which is the reverse of the field declaration order,
     * so swapping these arguments silently swaps the range.
     */
    public IntPairHolder6(boolean flag, int low, int high) {
        this.flag = flag;
        this.high = high;
        this.low = low;
    }
}

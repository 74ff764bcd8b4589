package app.messaging;

/**
 * A lower and upper bound, set field by field (DefaultLimitsHolder builds the default 1 to
 * Integer.MAX_VALUE).
 */
public final class LimitsBuilder implements ConstantsHolderB {
    public int min;
    public int max;

    public LimitsBuilder(int unused) {
    }
}

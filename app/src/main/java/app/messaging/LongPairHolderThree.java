package app.messaging;

/**
 * Pair of primitive longs, each zero until a caller assigns it.
 */
public final class LongPairHolderThree {
    public long first;
    public long second;
}

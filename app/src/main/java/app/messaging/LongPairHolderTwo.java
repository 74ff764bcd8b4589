package app.messaging;

/**
 * Holds two primitive longs that start at zero and are mutated directly.
 */
public final class LongPairHolderTwo {
    public long first;
    public long second;
}

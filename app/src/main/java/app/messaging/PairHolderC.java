package app.messaging;

/**
 * Pairs a value source with a string-and-long holder object.
 */
public final class PairHolderC {
    public ValueSource value;
    public StringLongHolder holder;
}

package app.messaging;

/**
 * Two mutable int fields, each zero until a caller sets it.
 */
public final class IntPairHolderTwo {
    public int first;
    public int second;
}

package app.messaging;

/**
 * Holds a boxed Integer that defaults to null rather than zero.
 */
public final class IntegerHolderFour {
    public Integer intValue;
}

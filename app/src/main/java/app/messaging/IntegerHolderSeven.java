package app.messaging;

/**
 * Holds a boxed Integer that starts null rather than zero.
 */
public final class IntegerHolderSeven {
    public Integer intValue;
}

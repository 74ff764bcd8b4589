package app.messaging;

/**
 * Boxed Integer holder whose value is null until written, not zero.
 */
public final class IntegerHolderFive {
    public Integer intValue;
}

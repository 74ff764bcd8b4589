package app.messaging;

/**
 * One nullable Integer field that callers read and replace directly.
 */
public final class IntegerHolderThree {
    public Integer intValue;
}

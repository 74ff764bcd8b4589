package app.messaging;

/**
 * Mutable box holding one Integer, which stays null until assigned.
 */
public final class IntegerHolderTwo {
    public Integer intValue;
}

package app.messaging;

/**
 * Holds a primitive long and a boxed Integer, which stays null until written.
 */
public final class LongIntegerHolder2 {
    public long longValue;
    public Integer integerValue;
}

package app.messaging;

/**
 * Holds two longs starting at zero and a boolean starting false.
 */
public final class LongLongBooleanHolder {
    public long first;
    public long second;
    public boolean flag;
}

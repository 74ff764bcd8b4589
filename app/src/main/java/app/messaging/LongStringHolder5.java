package app.messaging;

/**
 * Pairs a primitive long with a String reference, each set directly.
 */
public final class LongStringHolder5 {
    public long longValue;
    public String stringValue;
}

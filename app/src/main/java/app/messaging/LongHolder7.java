package app.messaging;

/**
 * Holds one primitive long that starts at zero and is mutated directly.
 */
public final class LongHolder7 {
    public long longValue;
}

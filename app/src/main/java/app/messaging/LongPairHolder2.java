package app.messaging;

/**
 * Pairs a nullable boxed Long with a primitive long that starts at zero.
 */
public final class LongPairHolder2 {
    public Long boxedLong;
    public long longValue;
}

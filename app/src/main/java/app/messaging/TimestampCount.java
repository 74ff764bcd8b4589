package app.messaging;

public final class TimestampCount {

    public long timestamp;
    /**
     * Boxed, so count can be null, unlike the primitive timestamp.
     */
    public Integer count;
}

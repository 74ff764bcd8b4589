package app.messaging;

public final class TimestampHolder4 {

    /**
     * Starts at 0L; the time unit is not fixed by this class.
     */
    public long timestamp;
}

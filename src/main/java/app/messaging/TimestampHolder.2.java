package app.messaging;

public final class TimestampHolder {

    /**
     * Starts at 0L; the time unit is not fixed by this class.
     */
    public long timestamp;
}

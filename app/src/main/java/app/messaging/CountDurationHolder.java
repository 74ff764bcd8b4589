package app.messaging;

public final class CountDurationHolder {

    /**
     * count is int and duration long; both start at 0.
     */
    public int count;
    public long duration;
}

package app.messaging;

public final class CountTimestampFlag {

    /**
     * timestamp starts at 0L, active at false, count at 0.
     */
    public long timestamp;
    public boolean active;
    public int count;
}

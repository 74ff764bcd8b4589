package app.messaging;

public final class CountTimestampEnabled {

    /**
     * Same defaults as CountTimestampFlag: 0, false and 0L.
     */
    public int count;
    public boolean enabled;
    public long timestamp;
}

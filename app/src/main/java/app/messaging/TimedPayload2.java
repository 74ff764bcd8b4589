package app.messaging;

public final class TimedPayload2 {

    /**
     * timestamp and id start at 0L; label and payload start null.
     */
    public long timestamp;
    public long id;
    public String label;
    public byte[] payload;
}

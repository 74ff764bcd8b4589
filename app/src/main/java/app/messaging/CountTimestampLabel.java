package app.messaging;

public final class CountTimestampLabel {

    /**
     * id is int and timestamp long; both start at 0.
     */
    public String label;
    public int id;
    public long timestamp;
}

package app.messaging;

// ─── Timestamped ID ───

/** ID with nullable name and timestamp */
public final class TimedIdHolder {
    /**
     * id may be null; timestamp is a primitive defaulting to 0.
     */
    public Integer id;
    public String name;
    public long timestamp;
}

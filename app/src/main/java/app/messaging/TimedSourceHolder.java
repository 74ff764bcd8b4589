package app.messaging;

// ─── Timestamped Source ───

/** Timestamp with source and key */
public final class TimedSourceHolder {
    /**
     * timestamp is a primitive long, so an unset value reads as 0.
     */
    public ElementInfo sourceKey;
    public MissedCallHandler source;
    public long timestamp;
}

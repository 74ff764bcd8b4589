package app.messaging;

/** Data source with label, three flags */
public final class SourceFlagTripleHolder {
    /**
     * enabled, visible and pinned are independent flags, all false by default.
     */
    public MissedCallHandler source;
    public String label;
    public boolean enabled;
    public boolean visible;
    public boolean pinned;
}

package app.messaging;

/**
 * Mutable settings holder whose four fields start null under either constructor.
 */
public final class MutableSettings {
    public String label;
    public Integer priority;
    public String tag;

    public MutableSettings() {
        label = null;
        priority = null;
        tag = null;
        enabled = null;
    }

    /**
     * The int argument is ignored, and the fields keep their default null values.
     */
    public MutableSettings(int i) {}

    public Boolean enabled;
}

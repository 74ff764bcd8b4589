package app.messaging;

/**
 * A flag setting: whether it is on, and the value that goes with it.
 */
public final class FlagConfig {

    public boolean enabled;
    public Object value;

    public FlagConfig(int unused) {
    }

    public FlagConfig(boolean enabled, Object value) {
        this.enabled = enabled;
        this.value = value;
    }
}

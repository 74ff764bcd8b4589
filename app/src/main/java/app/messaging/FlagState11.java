package app.messaging;

/**
 * Three mutable boolean flags, all false after either constructor.
 */
public final class FlagState11 {
    public boolean enabled;
    public boolean visible;

    public boolean pending;

    public FlagState11() {
    }

    public FlagState11(int i) {
    }
}

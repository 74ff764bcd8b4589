package app.messaging;

/**
 * Mutable holder of a boolean toggle.
 */
public final class ToggleState {

    /**
     * enabled starts false with either constructor.
     */
    public boolean enabled;

    public ToggleState() {}

    /** The argument is ignored. */
    public ToggleState(int ignored) {}
}

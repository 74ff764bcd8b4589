/*
 * Pairs a source and handler fixed at construction with an enabled flag that starts false and may
 * change later.
 */
package app.messaging;

/**
 * Toggle state
 */
public final class ToggleState15 {
    public final ToggleSource source;
    public final ToggleHandler handler;
    public boolean enabled;

    public ToggleState15(ToggleSource source, ToggleHandler handler) {
        this.handler = handler;
        this.source = source;
    }
}

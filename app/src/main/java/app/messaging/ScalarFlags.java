/*
 * Immutable scale value with enabled and visible flags, all stored exactly as passed.
 */
package app.messaging;

/**
 * Scalar flags
 */
public final class ScalarFlags {
    public final double scale;
    public final boolean enabled;
    public final boolean visible;

    public ScalarFlags(double val, boolean enable, boolean show) {
        this.scale = val;
        this.enabled = enable;
        this.visible = show;
    }
}

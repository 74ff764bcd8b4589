/*
 * Abstract base storing two immutable flags, enabled and visible, set once through the subclass
 * constructor.
 */
package app.messaging;

public abstract class FlagsBase {

    public final boolean enabled;
    public final boolean visible;

    public FlagsBase(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }
}

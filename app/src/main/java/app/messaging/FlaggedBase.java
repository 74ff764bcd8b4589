/*
 * Abstract base that holds one immutable boolean flag, fixed at construction.
 */
package app.messaging;

public abstract class FlaggedBase {
    public final boolean enabled;

    public FlaggedBase(boolean z) {
        this.enabled = z;
    }
}

/*
 * Stores one boolean fixed at construction; isEnabled answers true on every call.
 */
package app.messaging;

public final class FlagHolderGate implements EnabledProvider {
    public final boolean enabled;

    public FlagHolderGate(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}

/*
 * Holds a ThreadViewConfig fixed at construction; isEnabled returns true no matter what the config
 * holds.
 */
package app.messaging;

public final class ConfigHolderGate implements EnabledProvider {
    public final ThreadViewConfig config;

    public ConfigHolderGate(ThreadViewConfig config) {
        this.config = config;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}

/*
 * Always reports enabled and holds a config that this class never reads.
 */
package app.messaging;

public final class SecondaryAlwaysEnabledGate implements EnabledProvider {
    public ComposerSurface config;

    @Override
    public boolean isEnabled() {
        return true;
    }
}

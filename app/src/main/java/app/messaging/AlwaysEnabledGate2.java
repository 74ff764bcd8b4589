/*
 * Always reports enabled. The config field is held but never read here.
 */
package app.messaging;

public final class AlwaysEnabledGate2 implements EnabledProvider {
    public ComposerSurface config;

    @Override
    public boolean isEnabled() {
        return true;
    }
}

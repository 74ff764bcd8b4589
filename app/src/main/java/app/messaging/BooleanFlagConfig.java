/*
 * Holds a ThemeMode and a fixed boolean; isEnabled reports only that boolean and never reads
 * config.
 */
package app.messaging;

public final class BooleanFlagConfig implements FeatureCheck {
    public final ThemeMode config;
    public final boolean enabled;

    public BooleanFlagConfig(ThemeMode config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
}

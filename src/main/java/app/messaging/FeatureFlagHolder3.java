/*
 * Reports whether a feature is on, preferring a delegate's own setting over a mobile config
 * lookup.
 */
package app.messaging;

public abstract class FeatureFlagHolder3 {
    public boolean isFeatureEnabled() {
        if (this instanceof FeatureFlagDelegate) {
            return ((FeatureFlagDelegate) this).config.settings.enabled;
        }
        // Reached by every other subclass; the value comes from the provider under this fixed key.
        return CoroutineUtils.getBoolean(MobileConfigProvider.getProvider(), 72339885059870971L);
    }
}

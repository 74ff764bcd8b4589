/*
 * Reads one boolean mobile config parameter through the stored config reference, giving false when
 * no value is available.
 */
package app.messaging;

/**
 * Checks a mobile config feature gate.
 */
public final class ConfigFlagChecker {
    public final ServiceLocator7 mobileConfig;

    public ConfigFlagChecker() {
        this.mobileConfig = ProviderFactory.configRef();
    }

    public final boolean isEnabled() {
        return ServiceLocator7.getConfig(mobileConfig).getBooleanOrDefault(GateParams.ENABLED_PARAM, false);
    }
}

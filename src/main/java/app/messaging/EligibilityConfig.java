/*
 * Wraps a lazily supplied ExperimentParams provider. isEnabled tests one switch on those params.
 * The static helpers read the params either from a given config or from a ThrottleGate's settings,
 * so callers never touch the provider directly.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class EligibilityConfig {
    public final ServiceLocator7 configHolder;

    public EligibilityConfig() {
        this.configHolder = ResultWrapper.createProvider();
    }

    public static ExperimentParams getConfigValue(EligibilityConfig eligibilityConfig) {
        return (ExperimentParams) eligibilityConfig.configHolder.provider.get();
    }

    @NeverInline
    public final boolean isEnabled() {
        return CoroutineUtils.isSwitchOn(getConfigValue(this), 36311904092753816L);
    }

    public static ExperimentParams getConfigValueFrom(ThrottleGate throttleGate) {
        EligibilityConfig settings = ThrottleGate.getSettings(throttleGate);
        return (ExperimentParams) settings.configHolder.provider.get();
    }
}

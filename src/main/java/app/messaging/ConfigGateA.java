/*
 * Sets up UserFlowTracker with fixed arguments and holds a lazily provided mobileConfig.
 */
package app.messaging;

public final class ConfigGateA extends UserFlowTracker {
    public final ServiceLocator7 mobileConfig;

    public ConfigGateA() {
        super(60494520, true);
        mobileConfig = LazyProviders.lazy(131105);
    }
}

/*
 * Same shape as ConfigGateA, passing a different fixed number to UserFlowTracker.
 */
package app.messaging;

public final class ConfigGateB extends UserFlowTracker {
    public final ServiceLocator7 mobileConfig;

    public ConfigGateB() {
        super(60491861, true);
        mobileConfig = LazyProviders.lazy(131105);
    }
}

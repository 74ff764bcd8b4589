/*
 * Visibility comes from B1T on the configuration options for FeatureKey.FEATURE, read on each
 * call.
 */
package app.messaging;

public final class ExperimentGateJImpl implements FbInstallExtensionConfig {
    @Override
    public boolean checkVisible() {
        return MobileConfigProvider.getOptions().B1T(FeatureKey.FEATURE);
    }
}

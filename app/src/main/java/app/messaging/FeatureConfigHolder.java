/*
 * Mutable holder of a FeatureConfig and a nullable Boolean, both null at first.
 */
package app.messaging;

public final class FeatureConfigHolder {
    public FeatureConfig featureConfig;
    public Boolean enabled;

    public FeatureConfigHolder() {}

    public FeatureConfigHolder(int i) {}
}

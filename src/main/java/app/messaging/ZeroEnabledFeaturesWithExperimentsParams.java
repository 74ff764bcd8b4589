/*
 * Wraps a map of enabled features with experiments, empty when built without arguments, and bases
 * equality and hashing on the string that FeaturesWithExperimentsSerializer produces, so two
 * instances are equal exactly when they serialize to the same text.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

public final class ZeroEnabledFeaturesWithExperimentsParams {
    public final ImmutableMap enabledFeaturesWithExperiments;
    
    public ZeroEnabledFeaturesWithExperimentsParams(final ImmutableMap enabledFeaturesWithExperiments) {
        this.enabledFeaturesWithExperiments = enabledFeaturesWithExperiments;
    }
    
    public ZeroEnabledFeaturesWithExperimentsParams() {
        this.enabledFeaturesWithExperiments = ImmutableMap.of();
    }
    
    @Override
    public boolean equals(final Object o) {
        // Both equals and hashCode compare serialized forms, which keeps them consistent: equal
        // objects always produce equal hash codes.
        return o != null && o instanceof ZeroEnabledFeaturesWithExperimentsParams && FeaturesWithExperimentsSerializer.serialize(this).equals(FeaturesWithExperimentsSerializer.serialize((ZeroEnabledFeaturesWithExperimentsParams)o));
    }
    
    @Override
    public int hashCode() {
        return FeaturesWithExperimentsSerializer.serialize(this).hashCode();
    }
    
    @Override
    public String toString() {
        return StringUtils2.concatThreeStrings("ZeroEnabledFeaturesWithExperimentsParams:{" + ", enabled_ui_features_with_experiments=", this.enabledFeaturesWithExperiments.toString(), "}");
    }
}

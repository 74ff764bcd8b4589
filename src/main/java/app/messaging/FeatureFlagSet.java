/*
 * Fixed set of the five FeatureFlag values FLAG_1 through FLAG_5, built once at class
 * initialization.
 */
package app.messaging;

import java.util.Set;

public abstract class FeatureFlagSet {
    public static final Set<FeatureFlag> featureFlags = SetFactory2.setOf(
            new FeatureFlag[]{
                    FeatureFlag.FLAG_1, FeatureFlag.FLAG_2, FeatureFlag.FLAG_3,
                    FeatureFlag.FLAG_4, FeatureFlag.FLAG_5});


}

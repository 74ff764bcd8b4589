/*
 * Holds one fixed ExperimentId constant for any code that reads this key.
 */
package app.messaging;

public abstract class FeatureKeyGamma {
    public static final ExperimentId featureKeyGamma =
            new ExperimentId(2324151243615782645L);


}

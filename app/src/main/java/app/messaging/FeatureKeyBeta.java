/*
 * Holds one fixed ExperimentId constant for any code that reads this key.
 */
package app.messaging;

public abstract class FeatureKeyBeta {
    public static final ExperimentId featureKeyBeta =
            new ExperimentId(2324151265090684667L);


}

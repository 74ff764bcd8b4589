/*
 * Holds one fixed ExperimentId constant for any code that reads this key.
 */
package app.messaging;

public abstract class FeatureKeyDelta {
    public static final ExperimentId featureKeyDelta =
            new ExperimentId(54324722044764266L);


}

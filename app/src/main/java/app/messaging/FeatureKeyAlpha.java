/*
 * Holds one fixed ExperimentId constant for any code that reads this key.
 */
package app.messaging;

public abstract class FeatureKeyAlpha {
    public static final ExperimentId featureKeyAlpha =
            new ExperimentId(36594667550148777L);


}

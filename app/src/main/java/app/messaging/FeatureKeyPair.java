/*
 * Holds two fixed ExperimentId constants, a first and a second key, for shared use.
 */
package app.messaging;

public abstract class FeatureKeyPair {
    public static final ExperimentId featureKeyFirst =
            new ExperimentId(18306473465495910L);
    public static final ExperimentId featureKeySecond =
            new ExperimentId(18869423418967586L);


}

/*
 * Holds one shared ExperimentId, built once through ThreadViewHelper.newTimestampHolder.
 */
package app.messaging;

public abstract class FeatureIds {
    public static final ExperimentId FLAG_ID = ThreadViewHelper.newTimestampHolder(18300550705587086L);
}

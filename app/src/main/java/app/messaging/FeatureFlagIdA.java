/*
 * Holds one ExperimentId built once at class load from a fixed long id.
 */
package app.messaging;

public abstract class FeatureFlagIdA {
    public static final ExperimentId value = ThreadViewHelper.newTimestampHolder(18307517142746343L);
}

/*
 * Holds one ExperimentId built at class load from a fixed long id.
 */
package app.messaging;

public abstract class FeatureFlagIdD {
    public static final ExperimentId value = ThreadViewHelper.newTimestampHolder(18307401178432659L);
}

/*
 * Holds one ExperimentId built once at class load from a fixed long.
 */
package app.messaging;

public abstract class FeatureFlagIdE {
    public static final ExperimentId value = ThreadViewHelper.newTimestampHolder(2324149834866901609L);
}

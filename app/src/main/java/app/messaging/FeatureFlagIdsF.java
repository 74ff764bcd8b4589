/*
 * Holds two ExperimentIds, each built once at class load from its own fixed long id.
 */
package app.messaging;

public abstract class FeatureFlagIdsF {
    public static final ExperimentId firstId = ThreadViewHelper.newTimestampHolder(18307457013007558L);
    public static final ExperimentId secondId = ThreadViewHelper.newTimestampHolder(18588931989773038L);
}

/*
 * Holds one ExperimentId made once at class load from a fixed long id.
 */
package app.messaging;

public abstract class FeatureFlagIdB {
    public static final ExperimentId value = ThreadViewHelper.newTimestampHolder(18307684647585168L);
}

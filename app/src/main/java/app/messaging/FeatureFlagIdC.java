/*
 * Holds one ExperimentId created once at class load from a fixed long id.
 */
package app.messaging;

public abstract class FeatureFlagIdC {
    public static final ExperimentId value = ThreadViewHelper.newTimestampHolder(18306370387722465L);
}

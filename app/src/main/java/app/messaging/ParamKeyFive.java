/*
 * Shares one ExperimentId made by ThreadViewHelper.newTimestampHolder from a fixed long.
 */
package app.messaging;

public abstract class ParamKeyFive {
    public static final ExperimentId key = ThreadViewHelper.newTimestampHolder(18305219335043912L);
}

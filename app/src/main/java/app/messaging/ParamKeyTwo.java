/*
 * Shares one ExperimentId made by ThreadViewHelper.newTimestampHolder from a fixed long.
 */
package app.messaging;

public abstract class ParamKeyTwo {
    public static final ExperimentId key = ThreadViewHelper.newTimestampHolder(18301744706496775L);
}

/*
 * Shares one ExperimentId made by ThreadViewHelper.newTimestampHolder from a fixed long.
 */
package app.messaging;

public abstract class ParamKeyThree {
    public static final ExperimentId key = ThreadViewHelper.newTimestampHolder(18303875010737164L);
}

/*
 * Shares one ExperimentId made by ThreadViewHelper.newTimestampHolder from a fixed long.
 */
package app.messaging;

public abstract class ParamKeyFour {
    public static final ExperimentId key = ThreadViewHelper.newTimestampHolder(2324151230730946287L);
}

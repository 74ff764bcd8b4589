/*
 * Shares one ExperimentId made by ThreadViewHelper.newTimestampHolder from a fixed long.
 */
package app.messaging;

public abstract class ParamKeySeven {
    public static final ExperimentId key = ThreadViewHelper.newTimestampHolder(2324151149126502098L);
}

/*
 * Shares one ExperimentId made by ThreadViewHelper.newTimestampHolder from a fixed long.
 */
package app.messaging;

public abstract class ParamKeySix {
    public static final ExperimentId key = ThreadViewHelper.newTimestampHolder(36592305354834665L);
}

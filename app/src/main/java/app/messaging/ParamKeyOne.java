/*
 * Shares one ExperimentId made by ThreadViewHelper.newTimestampHolder from a fixed long.
 */
package app.messaging;

public abstract class ParamKeyOne {
    public static final ExperimentId key = ThreadViewHelper.newTimestampHolder(18305953774517953L);
}

/*
 * Holds two ExperimentId values, each built by ThreadViewHelper.newTimestampHolder from a fixed
 * long.
 */
package app.messaging;

public abstract class ParamKeyEight {
    public static final ExperimentId keyA = ThreadViewHelper.newTimestampHolder(54324726339797100L);
    public static final ExperimentId keyB = ThreadViewHelper.newTimestampHolder(54324726339731563L);
}

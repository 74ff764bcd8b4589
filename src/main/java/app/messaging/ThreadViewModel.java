/*
 * Immutable task state that adds three optional Integers and five more timestamps to the inherited
 * task fields.
 */
package app.messaging;

public final class ThreadViewModel extends BaseTaskState {
    public final Integer firstOptionalValue;
    public final long firstTimestamp;
    public final long fifthTimestamp;
    public final long fourthTimestamp;
    public final long secondTimestamp;
    public final Integer secondOptionalValue;
    public final long thirdTimestamp;
    public final Integer thirdOptionalValue;

    /**
     * Parameters map in order: j, j2 and j3 go to elapsedTime, startTime and endTime; j4 to j8 go
     * to the first through fifth timestamps; j9 goes to retryDelay; num goes to taskStatus and
     * num2 to num4 go to the optional values. Swapping two longs still compiles, so callers must
     * keep this order.
     */
    public ThreadViewModel(FeatureCheck featureCheck, ModelHolder4 modelHolder, Integer num, Integer num2, Integer num3, Integer num4, long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9) {
        this.elapsedTime = j;
        this.startTime = j2;
        this.endTime = j3;
        this.taskRunner = modelHolder;
        this.taskStatus = num;
        this.taskHandler = featureCheck;
        this.retryDelay = j9;
        // timeoutValue is not passed in; it is derived from featureCheck through
        // MetricCalculator.compute with ColorValue.DEFAULT.
        this.timeoutValue = DrawableFactory.asLong(MetricCalculator.compute(ColorValue.DEFAULT, featureCheck));
        this.firstOptionalValue = num2;
        this.firstTimestamp = j4;
        this.secondTimestamp = j5;
        this.secondOptionalValue = num3;
        this.thirdTimestamp = j6;
        this.fourthTimestamp = j7;
        this.fifthTimestamp = j8;
        this.thirdOptionalValue = num4;
    }
}

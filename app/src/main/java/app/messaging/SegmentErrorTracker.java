/*
 * Measures how samples compare with two bounds that grow from startPosition toward startEnd and
 * toward endPosition over firstRangeLength and secondRangeLength of elapsed time. onStart must run
 * first. Until it does, startTime stays null and every update is a no-op. It also seeds
 * lastEventTime and lastValue, from which later range events interpolate. recordSampleRange
 * evaluates each new value at its own time. It also evaluates the points where either bound stops
 * growing, interpolated between the previous event and the current one. Only then does it move the
 * last-event state forward.
 */
package app.messaging;

public final class SegmentErrorTracker implements ErrorTracker {
    public double maxError;
    public double minError;
    public long baseOffset;
    public long firstRangeLength;
    public long startPosition;
    public long startEnd;
    public long endPosition;
    public long secondRangeLength;
    public Long startTime;
    public boolean started;
    public double lastValue;
    public long lastEventTime;

    /**
     * Elapsed time is measured from startTime and floored at 0, then added to baseOffset. A
     * bound's progress saturates at 1 once the sum reaches that bound's range length.
     */
    private final void updateSegmentError(double sampleValue, long sampleTime) {
        Long start = this.startTime;
        if (start != null) {
            long startTimeValue = start.longValue();
            long offset = this.baseOffset;
            long elapsed = Math.max(0L, sampleTime - startTimeValue);
            // Saturating add of the elapsed time to the base offset
            long clampedSum = Long.MAX_VALUE;
            // The sum is capped at Long.MAX_VALUE instead of wrapping negative.
            if (elapsed <= Long.MAX_VALUE - offset) {
                clampedSum = offset + elapsed;
            }
            long startPosition = this.startPosition;
            double base = startPosition;
            long firstRangeLength = this.firstRangeLength;
            // With startPosition 100, startEnd 200, firstRangeLength 1000 and a sum of 250,
            // progress is 0.25 and the lower bound is 125. A zero range length with a non-negative
            // sum gives progress 1 at once.
            double firstProgress = clampedSum >= firstRangeLength ? 1.0d : (double) clampedSum / firstRangeLength;
            double lowerBound = base + firstProgress * (this.startEnd - startPosition);
            long secondRangeLength = this.secondRangeLength;
            double secondProgress = clampedSum >= secondRangeLength ? 1.0d : (double) clampedSum / secondRangeLength;
            double upperBound = base + secondProgress * (this.endPosition - startPosition);
            double error = sampleValue - lowerBound;
            this.minError = Math.min(this.minError, error);
            double currentMax = this.maxError;
            double ratio;
            if (sampleValue >= upperBound) {
                ratio = 0.0d;
            } else if (upperBound == lowerBound) {
                ratio = 1.0d;
            } else {
                ratio = Math.max(0.0d, Math.min(1.0d, (upperBound - sampleValue) / (upperBound - lowerBound)));
            }
            this.maxError = Math.max(currentMax, ratio);
        }
    }

    /**
     * Finds the absolute time at which baseOffset plus elapsed time reaches range, which is
     * sampleTime plus (range − baseOffset). If that time falls strictly between lastEventTime and
     * the duration argument, which callers pass as the current event time, the value is
     * interpolated there. Example: a start of 1000 with range 500 crosses at 1500. With a previous
     * event at 1200 valued 10 and a current event at 2000 valued 30, the value at 1500 is 10 +
     * (300/800) × 20 = 17.5.
     */
    private final void updateRangeError(double sampleValue, long sampleTime, long range, long duration) {
        long offset = this.baseOffset;
        // This bound already stopped growing before the start, so there is no crossing to
        // evaluate.
        if (offset >= range) {
            return;
        }
        long remaining = range - offset;
        // Saturating add of the remaining range to the sample time
        long clampedSum = Long.MAX_VALUE;
        if (remaining <= Long.MAX_VALUE - sampleTime) {
            clampedSum = sampleTime + remaining;
        }
        long previousTime = this.lastEventTime;
        if (previousTime >= clampedSum || clampedSum >= duration) {
            return;
        }
        double previousValue = this.lastValue;
        updateSegmentError(previousValue + (((double) (clampedSum - previousTime) / (duration - previousTime)) * (sampleValue - previousValue)), clampedSum);
    }

    @Override // app.messaging.ErrorTracker
    public final double getMaxError() {
        return this.maxError;
    }

    @Override // app.messaging.ErrorTracker
    public final double getMinError() {
        return this.minError;
    }

    @Override // app.messaging.ErrorTracker
    public final void recordSample(long sampleValue, long sampleTime) {
        // Evaluates at time 0, which is floored to zero elapsed time when startTime is positive.
        // It resets the last event to time 0 so later interpolation starts from here.
        if (this.startTime != null) {
            this.lastEventTime = 0L;
            double value = sampleValue;
            this.lastValue = value;
            updateSegmentError(value, 0L);
        }
    }

    @Override // app.messaging.ErrorTracker
    public final void recordSampleRange(double startError, long duration, long startTime, long endTime, long sampleTime, boolean includeCurrent) {
        Long start = this.startTime;
        if (start != null) {
            long startTimeValue = start.longValue();
            double value = startError + (endTime - startTime);
            // Crossings are checked only once the event lies after the start. They must be checked
            // before lastEventTime and lastValue are replaced, because updateRangeError
            // interpolates from the previous event.
            if (startTimeValue < sampleTime) {
                if (includeCurrent) {
                    updateSegmentError(startError, sampleTime);
                }
                updateRangeError(value, startTimeValue, this.firstRangeLength, sampleTime);
                updateRangeError(value, startTimeValue, this.secondRangeLength, sampleTime);
            }
            updateSegmentError(value, sampleTime);
            this.lastEventTime = sampleTime;
            this.lastValue = value;
        }
    }

    @Override // app.messaging.ErrorTracker
    public final void onStart(long startValue, long startTime) {
        // Only the first call takes effect. startPosition is capped at startEnd.
        if (this.startTime == null) {
            this.startPosition = Math.min(startValue, this.startEnd);
            this.startTime = Long.valueOf(startTime);
            this.lastEventTime = startTime;
            this.lastValue = startValue;
        }
    }
}

/*
 * Measures where samples fall inside a band whose two bounds move along a piecewise-linear curve.
 * Each sample is mapped to a curve weight from sampleTime divided by duration, and both bounds are
 * interpolated with that weight. minError keeps the smallest signed offset from the lower bound.
 * maxError keeps the largest position of a sample below the upper bound, clamped to 0..1. No
 * method here sets the bounds, the duration or the curve, so they must be assigned before any
 * sample is recorded.
 */
package app.messaging;

import java.util.List;

public final class RangeErrorTracker implements ErrorTracker {
    public double startValue;
    public double endValue;
    public double maxError;
    public double minError;
    public long startTime;
    public long duration;
    public long endTime;
    public PiecewiseCurve curve;

    /**
     * Finds the first curve point at index 1 or later whose x is at least the progress, then
     * interpolates y linearly from the previous point. With points (0,0), (0.5,0.2), (1,1) and
     * progress 0.75 the weight is 0.2 + 0.5 × 0.8 = 0.6. A curve with fewer than two points gives
     * weight 1.0. A zero duration with a non-negative sample time gives a progress of infinity or
     * NaN, which matches no point, so the weight is also 1.0.
     */
    private final void updateErrorBounds(double sampleValue, long sampleTime) {
        double progress = (double) sampleTime / this.duration;
        double weight;
        List list = this.curve.items;
        int size = list.size();
        int i = 1;
        // Interpolate the curve at the current progress
        while (true) {
            if (i >= size) {
                weight = 1.0d;
                break;
            }
            CurvePoint2 point = (CurvePoint2) list.get(i);
            double x = point.x;
            if (progress <= x) {
                CurvePoint2 previousPoint = (CurvePoint2) list.get(i - 1);
                double previousX = previousPoint.x;
                double previousY = previousPoint.y;
                weight = previousY + (((progress - previousX) / (x - previousX)) * (point.y - previousY));
                break;
            }
            i++;
        }
        double start = this.startValue;
        // Weight 0 gives startValue as the lower bound and weight 1 gives startTime; the upper
        // bound moves from endValue to endTime in the same way.
        double lowerBound = start + ((this.startTime - start) * weight);
        double end = this.endValue;
        double upperBound = end + ((this.endTime - end) * weight);
        double error = sampleValue - lowerBound;
        this.minError = Math.min(this.minError, error);
        double currentMax = this.maxError;
        double ratio;
        // With a lower bound of 10, an upper bound of 20 and a sample of 15, the ratio is 0.5. A
        // sample at or above the upper bound counts as 0, and a band of zero width counts as 1.
        if (sampleValue >= upperBound) {
            ratio = 0.0d;
        } else if (upperBound == lowerBound) {
            ratio = 1.0d;
        } else {
            ratio = Math.max(0.0d, Math.min(1.0d, (upperBound - sampleValue) / (upperBound - lowerBound)));
        }
        this.maxError = Math.max(currentMax, ratio);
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
        updateErrorBounds(sampleValue, sampleTime);
    }

    @Override // app.messaging.ErrorTracker
    public final void recordSampleRange(double startError, long duration, long startTime, long endTime, long sampleTime, boolean includeCurrent) {
        // Records two points: startError at startTime, then the duration argument as a value at
        // endTime.
        updateErrorBounds(startError, startTime);
        updateErrorBounds(duration, endTime);
    }

    @Override // app.messaging.ErrorTracker
    public final void onStart(long startValue, long startTime) {
    }
}

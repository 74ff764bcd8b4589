package app.messaging;

import X._5VR;

public interface MetricsRecorder {
    Object recordCount(_5VR continuation, long count, long total);

    Object recordEvent(_5VR continuation, long value);

    Object recordLatency(_5VR continuation, long value);

    /**
     * Two doubles come first, then start, end, count and total as longs. Swapped values of the
     * same type still compile.
     */
    Object recordPerformance(_5VR continuation, double value, double otherValue, long start, long end, long count, long total);

    Object recordRatio(_5VR continuation, double value, double otherValue, long start, long end);

    Object recordTiming(_5VR continuation, long start, long end);
}

/*
 * Suspend-style metric recording: each method takes the Continuation first, unlike
 * CoroutineRepository, then counts, latencies, timings or ratios as longs and doubles, and returns
 * Object.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface MetricsRecorder {
    Object recordCount(Continuation continuation, long count, long total);

    Object recordEvent(Continuation continuation, long value);

    Object recordLatency(Continuation continuation, long value);

    Object recordPerformance(Continuation continuation, double value, double otherValue, long start, long end, long count, long total);

    Object recordRatio(Continuation continuation, double value, double otherValue, long start, long end);

    Object recordTiming(Continuation continuation, long start, long end);
}

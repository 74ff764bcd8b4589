/*
 * Captures a timeline of the app's memory use: while capture runs, the Java heap in use is sampled
 * at a fixed interval and kept with its time, the newest samples up to a bound.
 */
package com.facebook.memorytimeline.di.enabler;

import android.os.SystemClock;
import java.util.ArrayDeque;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryTimelineEnabler {
    public static final long SAMPLE_INTERVAL_MS = 1000;
    public static final int MAX_SAMPLES = 600;

    /** Pairs of (elapsed realtime in ms, heap bytes in use), oldest first. */
    public final ArrayDeque<long[]> samples = new ArrayDeque<>();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> capture;

    public static void startCapture(MemoryTimelineEnabler enabler) {
        synchronized (enabler) {
            if (enabler.capture == null) {
                enabler.capture = enabler.executor.scheduleWithFixedDelay(
                        enabler::sample, 0, SAMPLE_INTERVAL_MS, TimeUnit.MILLISECONDS);
            }
        }
    }

    public static void stopCapture(MemoryTimelineEnabler enabler) {
        synchronized (enabler) {
            if (enabler.capture != null) {
                enabler.capture.cancel(false);
                enabler.capture = null;
            }
        }
    }

    private void sample() {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        synchronized (samples) {
            if (samples.size() == MAX_SAMPLES) {
                samples.removeFirst();
            }
            samples.addLast(new long[] {SystemClock.elapsedRealtime(), used});
        }
    }
}

/*
 * Stand-in for the maker's shared messaging performance-logger library (com.meta.foa): the base
 * of the app's performance loggers. It starts markers and logs their points, named
 * "phase:event", on the marker's own QuickPerformanceLogger, timed by timingContext.
 */
package com.meta.foa.performancelogging;

import android.os.SystemClock;

import app.messaging.PerfMarker;

import java.util.concurrent.TimeUnit;

public abstract class FOAMessagingPerformanceLoggerImpl implements FOAMessagingPerformanceLoggerImplInterface {
    /** The clock that points are timed by. */
    public interface TimingContext {
        long now();
    }

    public final TimingContext timingContext = SystemClock::uptimeMillis;
    /** The implementation that calls go through; this logger itself. */
    public final FOAMessagingPerformanceLoggerImplInterface baseImpl = this;

    /** The log tag, the logger's class name. */
    public String getTAG() {
        return getClass().getSimpleName();
    }

    @Override
    public void start(PerfMarker marker) {
        marker.start();
    }

    @Override
    public void markerPoint(PerfMarker marker, String phase, String event, long time) {
        if (marker.started && !marker.ended) {
            marker.logger.markerPoint(marker.markerId, marker.instanceKey, phase + ":" + event, time,
                    TimeUnit.MILLISECONDS);
        }
    }
}

/*
 * Stand-in for the maker's shared messaging performance-logger library (com.meta.foa): the
 * marker calls that the app's loggers make.
 */
package com.meta.foa.performancelogging;

import app.messaging.PerfMarker;

public interface FOAMessagingPerformanceLoggerImplInterface {
    void start(PerfMarker marker);

    /** Logs a point of the marker at the given time (milliseconds on the monotonic clock). */
    void markerPoint(PerfMarker marker, String phase, String event, long time);
}

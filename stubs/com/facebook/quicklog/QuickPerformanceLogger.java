/*
 * Stand-in for the maker's performance marker logger interface (com.facebook.quicklog), whose
 * loggers report timings to the maker's servers. LocalPerformanceLogger is the one this build
 * makes.
 */
package com.facebook.quicklog;

import java.util.concurrent.TimeUnit;

public interface QuickPerformanceLogger {

    void markerStartWithCancelPolicy(int markerId, boolean cancelOnBackground, int instanceKey,
            long startTime, TimeUnit unit);
}

/*
 * Stand-in for the maker's performance marker logger: it keeps each started marker's start time
 * in this process and sends nothing.
 */
package com.facebook.quicklog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class LocalPerformanceLogger implements QuickPerformanceLogger {
    public final Map<Long, Long> startedMarkers = new ConcurrentHashMap<>();

    @Override
    public void markerStartWithCancelPolicy(int markerId, boolean cancelOnBackground, int instanceKey,
            long startTime, TimeUnit unit) {
        startedMarkers.put(((long) markerId << 32) | (instanceKey & 0xffffffffL), unit.toMillis(startTime));
    }
}

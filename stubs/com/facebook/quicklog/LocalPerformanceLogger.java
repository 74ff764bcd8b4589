/*
 * Stand-in for the maker's performance marker logger: it keeps each started marker's start time,
 * annotations and points in this process, and on the marker's end writes one line with its
 * duration to the device log instead of sending it anywhere.
 */
package com.facebook.quicklog;

import android.util.Log;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Each marker is keyed by its id in the high 32 bits and its instance key in the low 32, so its
 * start time and its data share one key. A marker's end writes its line only when the PerfMarker
 * tag is loggable at debug level, and its data is dropped either way.
 */
public final class LocalPerformanceLogger implements LightweightQuickPerformanceLogger {
    private static final String TAG = "PerfMarker";

    public final Map<Long, Long> startedMarkers = new ConcurrentHashMap<>();
    public final Map<Long, Map<String, Object>> markerData = new ConcurrentHashMap<>();

    private static long key(int markerId, int instanceKey) {
        return ((long) markerId << 32) | (instanceKey & 0xffffffffL);
    }

    @Override
    public void markerStartWithCancelPolicy(int markerId, boolean cancelOnBackground, int instanceKey,
            long startTime, TimeUnit unit) {
        long key = key(markerId, instanceKey);
        startedMarkers.put(key, unit.toMillis(startTime));
        markerData.put(key, new LinkedHashMap<>());
    }

    @Override
    public void markerEnd(int markerId, int instanceKey, short action, long endTime, TimeUnit unit) {
        long key = key(markerId, instanceKey);
        Long start = startedMarkers.remove(key);
        Map<String, Object> data = markerData.remove(key);
        if (start != null && Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, markerId + "/" + instanceKey + " action=" + action + " "
                    + (unit.toMillis(endTime) - start) + "ms " + data);
        }
    }

    @Override
    public void markerDrop(int markerId, int instanceKey) {
        long key = key(markerId, instanceKey);
        startedMarkers.remove(key);
        markerData.remove(key);
    }

    @Override
    public void endAllInstancesOfMarker(int markerId, short action) {
        for (Iterator<Long> it = startedMarkers.keySet().iterator(); it.hasNext(); ) {
            long key = it.next();
            if ((int) (key >>> 32) == markerId) {
                markerEnd(markerId, (int) key, action, currentMonotonicTimestamp(), TimeUnit.MILLISECONDS);
            }
        }
    }

    @Override
    public boolean isMarkerOn(int markerId, int instanceKey) {
        return startedMarkers.containsKey(key(markerId, instanceKey));
    }

    @Override
    public void markerAnnotate(int markerId, int instanceKey, String key, Object value) {
        Map<String, Object> data = markerData.get(key(markerId, instanceKey));
        if (data != null) {
            synchronized (data) {
                data.put(key, value);
            }
        }
    }

    @Override
    public void markerPoint(int markerId, int instanceKey, String name, long time, TimeUnit unit) {
        long key = key(markerId, instanceKey);
        Long start = startedMarkers.get(key);
        Map<String, Object> data = markerData.get(key);
        if (start != null && data != null) {
            synchronized (data) {
                data.put("point:" + name, unit.toMillis(time) - start);
            }
        }
    }

    @Override
    public void markEvent(int markerId, String name, int action) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, markerId + " event " + name + " action=" + action);
        }
    }

    @Override
    public void markEvent(int markerId, String name, Map<String, Object> annotations) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, markerId + " event " + name + " " + annotations);
        }
    }

    /** Wall-clock milliseconds, the base the app's own start times use (Clock2.processStartTimeMs). */
    @Override
    public long currentMonotonicTimestamp() {
        return System.currentTimeMillis();
    }
}

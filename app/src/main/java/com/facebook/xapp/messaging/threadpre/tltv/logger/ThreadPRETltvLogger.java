package com.facebook.xapp.messaging.threadpre.tltv.logger;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Logs the time a thread takes to show (thread list to thread view): the named points it passed,
 * each at its timestamp, and annotations of the marker, by key.
 */
public class ThreadPRETltvLogger {
    public final Map<String, Long> points = new LinkedHashMap<>();
    public final Map<String, String> annotations = new LinkedHashMap<>();

    public synchronized void addMarkerPoint(String name, long timestampMs) {
        points.put(name, timestampMs);
    }

    public synchronized void addMarkerAnnotate(String key, String value) {
        annotations.put(key, value);
    }
}

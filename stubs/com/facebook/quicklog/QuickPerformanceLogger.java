/*
 * Stand-in for the maker's performance marker logger interface (com.facebook.quicklog), whose
 * loggers report timings to the maker's servers. LocalPerformanceLogger is the one this build
 * makes. A marker is one timed span, told apart by its id and an instance key (0 when a call
 * gives none); the shorter forms below hand on to the full ones.
 */
package com.facebook.quicklog;

import java.util.concurrent.TimeUnit;

/**
 * Only the nine methods without a default body need a logger's own code. The other defaults route
 * down to them, filling in instance key 0 and the logger's current timestamp in milliseconds,
 * except markEventBuilder and withMarker, which wrap this logger. In this stub, the timeouts,
 * sampling checks, sources and crucial flags they take change nothing.
 */
public interface QuickPerformanceLogger {

    void markerStartWithCancelPolicy(int markerId, boolean cancelOnBackground, int instanceKey,
            long startTime, TimeUnit unit);

    void markerEnd(int markerId, int instanceKey, short action, long endTime, TimeUnit unit);

    void markerDrop(int markerId, int instanceKey);

    void endAllInstancesOfMarker(int markerId, short action);

    boolean isMarkerOn(int markerId, int instanceKey);

    void markerAnnotate(int markerId, int instanceKey, String key, Object value);

    void markerPoint(int markerId, int instanceKey, String name, long time, TimeUnit unit);

    void markEvent(int markerId, String name, int action);

    /** An event with its annotations; a logger that keeps none hands on to markEvent. */
    default void markEvent(int markerId, String name, java.util.Map<String, Object> annotations) {
        markEvent(markerId, name, 0);
    }

    default EventBuilder markEventBuilder(int markerId, String name) {
        return new EventBuilder(this, markerId, name);
    }

    long currentMonotonicTimestamp();

    default void markerStart(int markerId, int instanceKey, long startTime, TimeUnit unit) {
        markerStartWithCancelPolicy(markerId, false, instanceKey, startTime, unit);
    }

    default void markerStart(int markerId, int instanceKey) {
        markerStart(markerId, instanceKey, currentMonotonicTimestamp(), TimeUnit.MILLISECONDS);
    }

    default void markerStart(int markerId) {
        markerStart(markerId, 0);
    }

    default void markerStart(int markerId, boolean cancelOnBackground) {
        markerStart(markerId, 0, cancelOnBackground);
    }

    default void markerStart(int markerId, int instanceKey, boolean cancelOnBackground) {
        markerStartWithCancelPolicy(markerId, cancelOnBackground, instanceKey,
                currentMonotonicTimestamp(), TimeUnit.MILLISECONDS);
    }

    default void markerStart(int markerId, int instanceKey, String key, String value) {
        markerStart(markerId, instanceKey);
        markerAnnotate(markerId, instanceKey, key, value);
    }

    default void markerStartForUserFlow(int markerId, int instanceKey, boolean cancelOnBackground,
            long timeoutMs) {
        markerStart(markerId, instanceKey, cancelOnBackground);
    }

    default void markerStartForUserFlow(int markerId, int instanceKey, boolean cancelOnBackground,
            long timeoutMs, long startTime, TimeUnit unit) {
        markerStartWithCancelPolicy(markerId, cancelOnBackground, instanceKey, startTime, unit);
    }

    default void markerStartWithCancelPolicy(int markerId, boolean cancelOnBackground, int instanceKey) {
        markerStart(markerId, instanceKey, cancelOnBackground);
    }

    /** The source names who starts the marker; a local logger has no sampling for it to choose. */
    default void markerStartWithCancelPolicy(int markerId, boolean cancelOnBackground, int instanceKey,
            long startTime, TimeUnit unit, String source) {
        markerStartWithCancelPolicy(markerId, cancelOnBackground, instanceKey, startTime, unit);
    }

    default void markerEnd(int markerId, int instanceKey, short action) {
        markerEnd(markerId, instanceKey, action, currentMonotonicTimestamp(), TimeUnit.MILLISECONDS);
    }

    default void markerEnd(int markerId, short action) {
        markerEnd(markerId, 0, action);
    }

    default void markerEndForUserFlow(int markerId, int instanceKey, short action) {
        markerEnd(markerId, instanceKey, action);
    }

    default boolean isMarkerOn(int markerId) {
        return isMarkerOn(markerId, 0);
    }

    default boolean isMarkerOn(int markerId, int instanceKey, boolean checkSampling) {
        return isMarkerOn(markerId, instanceKey);
    }

    default void markerAnnotate(int markerId, int instanceKey, String key, String value) {
        markerAnnotate(markerId, instanceKey, key, (Object) value);
    }

    default void markerAnnotate(int markerId, int instanceKey, String key, int value) {
        markerAnnotate(markerId, instanceKey, key, (Object) value);
    }

    default void markerAnnotate(int markerId, int instanceKey, String key, long value) {
        markerAnnotate(markerId, instanceKey, key, (Object) value);
    }

    default void markerAnnotate(int markerId, int instanceKey, String key, boolean value) {
        markerAnnotate(markerId, instanceKey, key, (Object) value);
    }

    default void markerAnnotate(int markerId, String key, String value) {
        markerAnnotate(markerId, 0, key, (Object) value);
    }

    default void markerAnnotate(int markerId, String key, long value) {
        markerAnnotate(markerId, 0, key, (Object) value);
    }

    default void markerAnnotate(int markerId, String key, boolean value) {
        markerAnnotate(markerId, 0, key, (Object) value);
    }

    default void markerAnnotateCrucialForUserFlow(int markerId, int instanceKey, String key,
            String value) {
        markerAnnotate(markerId, instanceKey, key, (Object) value);
    }

    default void markerPoint(int markerId, int instanceKey, String name) {
        markerPoint(markerId, instanceKey, name, currentMonotonicTimestamp(), TimeUnit.MILLISECONDS);
    }

    default void markerPoint(int markerId, String name) {
        markerPoint(markerId, 0, name);
    }

    default MarkerEditor withMarker(int markerId, int instanceKey) {
        return new MarkerEditor(this, markerId, instanceKey);
    }

    default MarkerEditor withMarker(int markerId) {
        return withMarker(markerId, 0);
    }
}

/*
 * Stand-in for the maker's marker editor (com.facebook.quicklog): a handle on one started marker,
 * made by QuickPerformanceLogger.withMarker, whose annotations and points go to that logger.
 */
package com.facebook.quicklog;

import java.util.concurrent.TimeUnit;

public class MarkerEditor {
    final QuickPerformanceLogger logger;
    final int markerId;
    final int instanceKey;

    public MarkerEditor(QuickPerformanceLogger logger, int markerId, int instanceKey) {
        this.logger = logger;
        this.markerId = markerId;
        this.instanceKey = instanceKey;
    }

    public MarkerEditor annotate(String key, Object value) {
        logger.markerAnnotate(markerId, instanceKey, key, value);
        return this;
    }

    public MarkerEditor point(String name) {
        logger.markerPoint(markerId, instanceKey, name);
        return this;
    }

    public MarkerEditor point(String name, long timestampMs) {
        logger.markerPoint(markerId, instanceKey, name, timestampMs, TimeUnit.MILLISECONDS);
        return this;
    }

    public PointEditor pointEditor(String name) {
        return new PointEditor(this, name);
    }

    /** Annotations and points are handed on as they are made, so there is nothing left to send. */
    public void markerEditingCompleted() {
    }
}

/*
 * Stand-in for the maker's point editor (com.facebook.quicklog): builds one point of a marker
 * with its data and time, and records it on the marker when the point is completed.
 */
package com.facebook.quicklog;

import java.util.LinkedHashMap;
import java.util.Map;

public class PointEditor {
    private final MarkerEditor marker;
    private final String name;
    private final Map<String, Object> data = new LinkedHashMap<>();
    private long timestampMs = -1;

    PointEditor(MarkerEditor marker, String name) {
        this.marker = marker;
        this.name = name;
    }

    public PointEditor addPointData(String key, Object value) {
        data.put(key, value);
        return this;
    }

    public PointEditor pointCustomTimestamp(long timestampMs) {
        this.timestampMs = timestampMs;
        return this;
    }

    public MarkerEditor pointEditingCompleted() {
        if (timestampMs >= 0) {
            marker.point(name, timestampMs);
        } else {
            marker.point(name);
        }
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            marker.annotate(name + "." + entry.getKey(), entry.getValue());
        }
        return marker;
    }

    public void markerEditingCompleted() {
        pointEditingCompleted().markerEditingCompleted();
    }
}

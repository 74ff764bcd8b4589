/*
 * Stand-in for the maker's one-off event builder (com.facebook.quicklog): gathers the annotations
 * of one event made by QuickPerformanceLogger.markEventBuilder and hands them to that logger when
 * the event is reported.
 */
package com.facebook.quicklog;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventBuilder {
    private final QuickPerformanceLogger logger;
    private final int markerId;
    private final String name;
    private final Map<String, Object> annotations = new LinkedHashMap<>();

    public EventBuilder(QuickPerformanceLogger logger, int markerId, String name) {
        this.logger = logger;
        this.markerId = markerId;
        this.name = name;
    }

    public EventBuilder annotate(String key, Object value) {
        annotations.put(key, value);
        return this;
    }

    public void report() {
        logger.markEvent(markerId, name, annotations);
    }
}

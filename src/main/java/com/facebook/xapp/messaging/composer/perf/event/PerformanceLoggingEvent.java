/*
 * Abstract base for performance-logging composer events. It fixes an event id, a category and a
 * timestamp at construction and pins the persistent and blocking flags to false.
 */
package com.facebook.xapp.messaging.composer.perf.event;

import app.messaging.PerformanceLoggingParams;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public abstract class PerformanceLoggingEvent implements ComposerEvent {

    public final int category;
    public final int eventId;
    public final long timestampMillis;
    public static final List supertypes;

    /**
     * Watch the parameter order: eventId comes before category, while the fields are declared
     * category first.
     */
    public PerformanceLoggingEvent(int eventId, int category, long timestampMillis) {
        this.category = category;
        this.eventId = eventId;
        this.timestampMillis = timestampMillis;
    }

    public PerformanceLoggingEvent(PerformanceLoggingParams o) {
        // Copies the three values from a params object. A null argument fails on the first field
        // read.
        this(o.eventId, o.category, o.timestampMillis);
    }

    static {
        supertypes = app.messaging.MessagingHelpers2.composerEventNames();
    }


    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }


}

/*
 * Event type whose class name and event name both come from StringTable11 lookups instead of
 * literals; without the getEventName override the base chain would report navigate_to_thread_view.
 * It builds its supertype list inline with the same single base name.
 */
package com.facebook.messaging.analytics.search.perf.events.messagesearch;

import app.messaging.StringTable11;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class TvLoadingIndicatorEnd extends SearchPreLoggingEvent {
    public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent"});

    @Override public String getClassName() { return StringTable11.getString(1525); }
    @Override public String getEventName() { return StringTable11.getString(1903); }
    @Override public List getSupertypes() { return supertypeNames; }

    /**
     * Uses the base no-argument constructor, so the key is 0.
     */
    public TvLoadingIndicatorEnd() {
        super();
    }

    public TvLoadingIndicatorEnd(int i) {
        super(i);
    }
}

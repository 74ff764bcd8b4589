/*
 * Event type that builds its own supertype list inline and overrides getEventName with a
 * StringTable11 lookup. The override is required because the base instanceof chain has no branch
 * for this class and would otherwise report navigate_to_thread_view.
 */
package com.facebook.messaging.analytics.search.perf.events.messagesearch;

import app.messaging.StringTable11;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class TvJumpToMessageCancel extends SearchPreLoggingEvent {
    public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent"});

    @Override public String getClassName() { return "com.facebook.messaging.analytics.search.perf.events.messagesearch.TvJumpToMessageCancel"; }
    @Override public String getEventName() { return StringTable11.getString(2796); }
    @Override public List getSupertypes() { return supertypeNames; }

    /**
     * Uses the base no-argument constructor, so the key is 0.
     */
    public TvJumpToMessageCancel() {
        super();
    }

    public TvJumpToMessageCancel(int i) {
        super(i);
    }
}

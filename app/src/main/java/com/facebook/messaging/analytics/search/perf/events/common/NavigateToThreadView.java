/*
 * Event type that adds no fields and defines no event name of its own, so the base fallback
 * reports it as navigate_to_thread_view with just the caller's key and the construction timestamp.
 */
package com.facebook.messaging.analytics.search.perf.events.common;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class NavigateToThreadView extends SearchPreLoggingEvent {
    public static final List supertypeNames = SearchPreLoggingEvent.supertypeNameList();

    @Override public String getClassName() { return "com.facebook.messaging.analytics.search.perf.events.common.NavigateToThreadView"; }
    @Override public List getSupertypes() { return supertypeNames; }

    public NavigateToThreadView(int i) {
        super(i);
    }
}

/*
 * Event for a tapped search result, reported by the base class as search_result_cell_tapped. Its
 * details live in public mutable fields that callers fill in after construction.
 */
package com.facebook.messaging.analytics.search.perf.events.common;

import app.messaging.SearchSurface2;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

public final class SearchResultClick extends SearchPreLoggingEvent {
    public static final List supertypeNames = SearchPreLoggingEvent.supertypeNameList();

    @Override public String getClassName() { return "com.facebook.messaging.analytics.search.perf.events.common.SearchResultClick"; }
    @Override public List getSupertypes() { return supertypeNames; }

    /**
     * The two flags are boxed, so both stay null until set, which differs from false; the
     * primitive isOnline starts as false instead.
     */
    public Boolean wasCancelled;
    public Boolean wasHandled;
    public SearchSurface2 source;
    public ThreadKey threadKey;
    public String query;
    public boolean isOnline;

    public SearchResultClick(int i) {
        super(i);
    }
}

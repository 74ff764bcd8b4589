/*
 * Event reported by the base class as open_message_server_fetch_end; it adds no fields, so the
 * caller's key and the construction timestamp are its only data, with supertypes cached
 * statically.
 */
package com.facebook.messaging.analytics.search.perf.events.messagesearch;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class OpenMessageServerFetchEnd extends SearchPreLoggingEvent {
    public static final List supertypeNames = SearchPreLoggingEvent.supertypeNameList();

    @Override public String getClassName() { return "com.facebook.messaging.analytics.search.perf.events.messagesearch.OpenMessageServerFetchEnd"; }
    @Override public List getSupertypes() { return supertypeNames; }

    public OpenMessageServerFetchEnd(int i) {
        super(i);
    }
}

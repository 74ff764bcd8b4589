/*
 * Event reported by the base class as message_pk_fetch_start; it adds no fields, so the caller's
 * key and the construction timestamp are all it holds, and its supertype list is cached once.
 */
package com.facebook.messaging.analytics.search.perf.events.messagesearch;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class MessagePkFetchStart extends SearchPreLoggingEvent {
    public static final List supertypeNames = SearchPreLoggingEvent.supertypeNameList();

    @Override public String getClassName() { return "com.facebook.messaging.analytics.search.perf.events.messagesearch.MessagePkFetchStart"; }
    @Override public List getSupertypes() { return supertypeNames; }

    public MessagePkFetchStart(int i) {
        super(i);
    }
}

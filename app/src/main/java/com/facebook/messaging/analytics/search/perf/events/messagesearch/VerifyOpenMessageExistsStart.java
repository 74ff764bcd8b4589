/*
 * Event reported by the base class as verify_open_message_exists_start; it adds no fields, so the
 * caller's key and the construction timestamp are its only data, with supertypes cached
 * statically.
 */
package com.facebook.messaging.analytics.search.perf.events.messagesearch;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class VerifyOpenMessageExistsStart extends SearchPreLoggingEvent {
    public static final List supertypeNames = SearchPreLoggingEvent.supertypeNameList();

    @Override public String getClassName() { return "com.facebook.messaging.analytics.search.perf.events.messagesearch.VerifyOpenMessageExistsStart"; }
    @Override public List getSupertypes() { return supertypeNames; }

    public VerifyOpenMessageExistsStart(int i) {
        super(i);
    }
}

/*
 * Event reported by the base class as verify_open_message_exists_end, which adds a public exists
 * flag to the base key and timestamp.
 */
package com.facebook.messaging.analytics.search.perf.events.messagesearch;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class VerifyOpenMessageExistsEnd extends SearchPreLoggingEvent {
    public static final List supertypeNames = SearchPreLoggingEvent.supertypeNameList();

    @Override public String getClassName() { return "com.facebook.messaging.analytics.search.perf.events.messagesearch.VerifyOpenMessageExistsEnd"; }
    @Override public List getSupertypes() { return supertypeNames; }

    /**
     * As a primitive it reads false until a caller sets it.
     */
    public boolean exists;

    public VerifyOpenMessageExistsEnd(int i) {
        super(i);
    }
}

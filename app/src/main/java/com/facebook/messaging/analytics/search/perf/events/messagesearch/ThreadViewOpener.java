/*
 * Event reported by the base class as thread_view_opener, which carries an opener name in addition
 * to the base key and timestamp.
 */
package com.facebook.messaging.analytics.search.perf.events.messagesearch;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class ThreadViewOpener extends SearchPreLoggingEvent {
    public static final List supertypeNames = SearchPreLoggingEvent.supertypeNameList();

    @Override public String getClassName() { return "com.facebook.messaging.analytics.search.perf.events.messagesearch.ThreadViewOpener"; }
    @Override public List getSupertypes() { return supertypeNames; }

    /**
     * Stays null until a caller assigns it after construction.
     */
    public String openerName;

    public ThreadViewOpener(int i) {
        super(i);
    }
}

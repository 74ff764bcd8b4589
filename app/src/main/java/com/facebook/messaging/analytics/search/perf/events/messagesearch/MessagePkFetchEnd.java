/*
 * Event reported as message_pk_fetch_end that can carry the messagePk it concerns and an optional
 * fetchId alongside the base key and timestamp.
 */
package com.facebook.messaging.analytics.search.perf.events.messagesearch;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class MessagePkFetchEnd extends SearchPreLoggingEvent {
    public String messagePk;
    public Long fetchId;
    public static final List supertypeNames = SearchPreLoggingEvent.supertypeNameList();

    @NeverInline 
    public MessagePkFetchEnd(String messagePk) {
        // The key comes from messagePk.hashCode(), so equal strings always share a key, different
        // strings may collide, and a null messagePk throws NullPointerException before any field
        // is set.
        super(messagePk.hashCode());
        this.messagePk = messagePk;
        this.fetchId = null;
    }

    @Override public String getClassName() { return "com.facebook.messaging.analytics.search.perf.events.messagesearch.MessagePkFetchEnd"; }
    @Override public List getSupertypes() { return supertypeNames; }

    /**
     * This constructor leaves both messagePk and fetchId null.
     */
    public MessagePkFetchEnd(int i) {
        super(i);
    }
}

/*
 * Defines the common shape of search performance events: each carries an integer key and a
 * creation timestamp read from CoroutineUtils.now() when the object is built. Subclasses supply
 * their class and supertype names for ComposerEvent3, and most inherit getEventName, which maps
 * the concrete type to a fixed snake_case name through an instanceof chain. toString joins that
 * name, the key and the timestamp into one identifier string.
 */
package com.facebook.messaging.analytics.search.perf.events;

import app.messaging.CollectionFactory;
import app.messaging.ComposerEvent3;
import app.messaging.CoroutineUtils;

import com.facebook.messaging.analytics.search.perf.events.common.SearchResultClick;
import com.facebook.messaging.analytics.search.perf.events.messagesearch.MessagePkFetchEnd;
import com.facebook.messaging.analytics.search.perf.events.messagesearch.MessagePkFetchStart;
import com.facebook.messaging.analytics.search.perf.events.messagesearch.OpenMessageServerFetchEnd;
import com.facebook.messaging.analytics.search.perf.events.messagesearch.OpenMessageServerFetchStart;
import com.facebook.messaging.analytics.search.perf.events.messagesearch.ThreadViewOpener;
import com.facebook.messaging.analytics.search.perf.events.messagesearch.VerifyOpenMessageExistsEnd;
import com.facebook.messaging.analytics.search.perf.events.messagesearch.VerifyOpenMessageExistsStart;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.List;

public abstract class SearchPreLoggingEvent implements ComposerEvent3 {
    // Supertype names reported by every event subclass.
    public static List supertypeNameList() {
        // Each call builds a new fixed-size, one-element list, so subclasses cache the result in
        // their own static field and build it only once per class.
        return Arrays.asList("com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent");
    }
    
    /**
     * Caller-supplied identifier for the event; it is 0 when the no-argument constructor is used,
     * and MessagePkFetchEnd can fill it from a string hash.
     */
    public final int key;
    public final long createdAt;

    public SearchPreLoggingEvent() {
        this(0);
    }

    @NeverInline 
    public SearchPreLoggingEvent(int i) {
        this.key = i;
        // The timestamp is taken here, so it reflects when the object was constructed.
        this.createdAt = CoroutineUtils.now();
    }

    /**
     * The listed subclasses are final and unrelated, so at most one branch can match and their
     * order does not matter. Any subclass that is not listed and does not override this method
     * falls through to navigate_to_thread_view, and NavigateToThreadView relies on that.
     */
    public String getEventName() {
        if (this instanceof VerifyOpenMessageExistsStart) return "verify_open_message_exists_start";
        if (this instanceof VerifyOpenMessageExistsEnd) return "verify_open_message_exists_end";
        if (this instanceof ThreadViewOpener) return "thread_view_opener";
        if (this instanceof OpenMessageServerFetchStart) return "open_message_server_fetch_start";
        if (this instanceof OpenMessageServerFetchEnd) return "open_message_server_fetch_end";
        if (this instanceof MessagePkFetchStart) return "message_pk_fetch_start";
        if (this instanceof MessagePkFetchEnd) return "message_pk_fetch_end";
        if (this instanceof SearchResultClick) return "search_result_cell_tapped";
        return "navigate_to_thread_view";
    }

    @Override
    public String toString() {
        String name = getEventName();
        int key = this.key;
        long time = this.createdAt;
        // Example: a MessagePkFetchStart with key 42 has message_pk_fetch_start_42_ in the builder
        // before the builder and creation time are passed to appendAndBuild for the final string.
        StringBuilder sb = CollectionFactory.newStringBuilder(name);
        sb.append("_");
        sb.append(key);
        sb.append("_");
        return CollectionFactory.appendAndBuild(sb, time);
    }
}

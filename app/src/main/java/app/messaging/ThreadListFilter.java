/*
 * Filters an immutable thread list by a client filter and a query string, and reports the keys it
 * uses.
 */
package app.messaging;

import com.facebook.messaging.threadlist.clientfilter.ThreadListClientFilter;
import com.google.common.collect.ImmutableList;

public interface ThreadListFilter {
    ImmutableList filter(ThreadListClientFilter filter, ImmutableList threads, String query);
    String[] getKeys();
}

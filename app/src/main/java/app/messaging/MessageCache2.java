/*
 * Adds TimedEntry values with a time; it evicts, lists, totals and limits entries against a long
 * time, and can be cleared.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MessageCache2 {
    boolean add(TimedEntry entry, long time);

    void clear();

    void evict(long time);

    ImmutableList getItems(long time);

    long getTotal(long time);

    long limit(long time);
}

/*
 * Supplies threads as a raw immutable list and receives search queries and per-thread actions.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

public interface ThreadListSource2 {
    ImmutableList getThreads();

    void onSearchQuery(String query);

    void onThreadAction(ThreadSummary threadSummary, String action);
}

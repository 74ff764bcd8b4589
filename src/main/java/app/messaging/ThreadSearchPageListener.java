/*
 * Records a page of thread search results. pageCount comes from AtomicFlags.isAtLeast on the page
 * size and 10, and a non-empty page stores the last thread's updatedAt before going to the thread
 * results sink.
 */
package app.messaging;

import com.facebook.messaging.search.lists.model.MessageSearchThreadModel;
import com.google.common.collect.ImmutableList;

public final class ThreadSearchPageListener implements ItemsLoadedCallback {
    public final ThreadSearchPagingState state;

    public ThreadSearchPageListener(ThreadSearchPagingState state) {
        this.state = state;
    }

    @Override
    public final void onItemsLoaded(ImmutableList items) {
        ThreadSearchPagingState pagingState = this.state;
        pagingState.pageCount = AtomicFlags.isAtLeast(items.size(), 10);
        if (!items.isEmpty()) {
            Number updatedAt = ((MessageSearchThreadModel) ListUtils.getLast(items)).updatedAt;
            // A missing updatedAt stores Long.MAX_VALUE. An empty page leaves both lastTimestamp
            // and the sink untouched.
            pagingState.lastTimestamp = updatedAt != null ? updatedAt.longValue() : Long.MAX_VALUE;
            pagingState.threadResultsSink.accept(items);
        }
    }
}

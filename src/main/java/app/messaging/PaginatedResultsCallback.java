/*
 * Handles one loaded page of search results for one of four page states, chosen by kind. Kind 2
 * uses ThreadPageStateA, kind 3 uses ThreadSearchPagingState, kind 4 uses ThreadSearchState, and
 * any other kind uses ThreadPageStateB. Each branch sets hasMore or pageCount from
 * AtomicFlags.isAtLeast on the page size and 10. It also records its own paging position: a
 * running count, a last timestamp or a numeric cursor. Kinds 3 and 4 hand the page to a sink and
 * return. The other two go on to merge the page into a linked ThreadResultsHolder and into the
 * state's own pending loader.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.lists.model.MessageSearchMessageModel;
import com.google.common.collect.ImmutableList;

public final class PaginatedResultsCallback implements PageLoadCallback {
    public final int kind;
    public final Object target;

    public PaginatedResultsCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageLoaded(ImmutableList items) {
        PageLoadInfo pageState;
        ThreadResultsHolder resultsHolder;
        Channel sink;
        switch (this.kind) {
            case 2: {
                ThreadPageStateA countingState = (ThreadPageStateA) this.target;
                pageState = countingState;
                pageState.hasMore = AtomicFlags.isAtLeast(items.size(), 10);
                Number count = countingState.totalCount;
                // A null totalCount counts as 0. For example, pages of 10 and then 4 leave it at
                // 14.
                countingState.totalCount = (count != null ? count.intValue() : 0) + items.size();
                resultsHolder = countingState.holder;
                break;
            }
            case 3: {
                ThreadSearchPagingState pagingState = (ThreadSearchPagingState) this.target;
                pagingState.pageCount = AtomicFlags.isAtLeast(items.size(), 10);
                // An empty page only updates pageCount. The sink is not called and lastTimestamp
                // keeps its previous value.
                if (!items.isEmpty()) {
                    MessageSearchMessageModel lastModel = (MessageSearchMessageModel) ListUtils.getLast(items);
                    // A missing last model or timestamp stores Long.MAX_VALUE.
                    long ts = (lastModel != null && lastModel.timestamp != null) ? lastModel.timestamp.longValue() : Long.MAX_VALUE;
                    pagingState.lastTimestamp = ts;
                    sink = pagingState.messageResultsSink;
                    sink.accept(items);
                }
                return;
            }
            case 4: {
                ThreadSearchState searchState = (ThreadSearchState) this.target;
                searchState.hasMore = AtomicFlags.isAtLeast(items.size(), 10);
                String cursorStr = searchState.cursor;
                int offset = 0;
                // The cursor holds a decimal offset, and a null or unparsable cursor counts as 0.
                // For example, cursor "20" with a page of 10 becomes "30".
                if (cursorStr != null) {
                    Number parsed = LongParser.parseLongOrNull(cursorStr);
                    if (parsed != null) offset = parsed.intValue();
                }
                searchState.cursor = String.valueOf(offset + items.size());
                sink = searchState.pageSink;
                sink.accept(items);
                return;
            }
            default: {
                ThreadPageStateB timestampState = (ThreadPageStateB) this.target;
                pageState = timestampState;
                pageState.hasMore = AtomicFlags.isAtLeast(items.size(), 10);
                items.size();
                // On an empty page, pendingInfo keeps its previous value. A null last model or
                // null timestamp sets it to null.
                if (!items.isEmpty()) {
                    MessageSearchMessageModel lastModel = (MessageSearchMessageModel) ListUtils.getLast(items);
                    timestampState.pendingInfo = lastModel != null ? lastModel.timestamp : null;
                }
                resultsHolder = timestampState.holder;
                break;
            }
        }
        // Only kind 2 and the default branch reach this point, because kinds 3 and 4 returned
        // above.
        if (resultsHolder != null) {
            ThreadResultsState resultsState = resultsHolder.state;
            PageLoadInfo pageInfo = resultsState.pageInfo;
            // More can be loaded when no page info exists yet, when the page info is not complete,
            // or when either the pending info or the page info reports hasMore.
            resultsState.canLoadMore = pageInfo == null || !pageInfo.complete || ((PageLoadInfo) resultsState.pendingInfo).hasMore || pageInfo.hasMore;
            // An empty page with no page info yet means nothing is known for this thread. Unless
            // the thread is archived, it is fetched by its key parsed as a long, and a
            // ThreadFetchCallback holds the results state.
            if (items.isEmpty() && resultsState.pageInfo == null) {
                ThreadSummary ts = resultsState.thread;
                String threadKeyStr = IteratorUtil.threadKeyToString(ts.threadKey);
                if (!ts.isArchived) {
                    FbUserSession session = resultsState.session;
                    Long tid = ProviderFactory.parseLong(threadKeyStr);
                    ThreadFetchHelper.fetchThread(session, new ThreadFetchCallback(resultsState), tid);
                }
            } else {
                ImmutableList existing = ((ListHolder) resultsState).items;
                Preconditions2.checkNotNull(existing);
                Preconditions2.requireNotNull(items);
                // The existing items go into a java.util.Set and the page is added to it, so an
                // item equal to one already held appears once in the merged list.
                java.util.Set dedup = ListUtils.newHashSet(existing);
                CollectionUtils.addAll(items, dedup);
                ImmutableList merged = ImmutableList.copyOf(dedup);
                ((ListHolder) resultsState).items = merged;
                resultsState.refreshing = false;
                ResultsLoaderHolder loaderHolder = resultsState.loaderHolder;
                Preconditions2.checkNotNull(merged);
                ResultsLoader loader = loaderHolder.loader;
                // The merged list reaches the loader by posting a ResultsUpdate to the loader's
                // handler, not by a direct call.
                LazyProvider4.getHandler(loader.loaderProvider).post(new ResultsUpdate(loader, merged));
            }
            resultsState.refreshing = false;
        }
        // The same set merge and post are repeated against the page state's own items when it has
        // a pending loader. This step runs after the results-holder step.
        ResultsLoaderHolder pendingLoader = pageState.pendingLoader;
        if (pendingLoader != null) {
            ImmutableList existing = ((ListHolder) pageState).items;
            Preconditions2.checkNotNull(existing);
            Preconditions2.requireNotNull(items);
            java.util.Set dedup = ListUtils.newHashSet(existing);
            CollectionUtils.addAll(items, dedup);
            ImmutableList merged = ImmutableList.copyOf(dedup);
            ((ListHolder) pageState).items = merged;
            pageState.refreshing = false;
            pageState.refreshing = false;
            Preconditions2.checkNotNull(merged);
            ResultsLoader loader = pendingLoader.loader;
            LazyProvider4.getHandler(loader.loaderProvider).post(new ResultsUpdate(loader, merged));
        }
    }
}

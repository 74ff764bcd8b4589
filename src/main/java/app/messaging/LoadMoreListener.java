/*
 * Handles a load-more request for the inbox list. It checks that a session exists, posts a
 * request-more-data event to the paging state's sink unless the load guard is active, and then
 * refreshes the view data.
 */
package app.messaging;

import com.facebook.xapp.messaging.events.common.data.RequestLoadMoreData;

public final class LoadMoreListener implements LoadMoreAction {
    public final InboxFragmentState inboxHolder;

    public LoadMoreListener(InboxFragmentState inboxFragmentState) {
        this.inboxHolder = inboxFragmentState;
    }

    @Override
    public final void onLoadMore() {
        InboxFragmentState inboxFragmentState = this.inboxHolder;
        ThreadRowContext threadRowContext = InboxFragmentState.threadRowContext;
        InboxPagingState pagingState = (InboxPagingState) ServiceLocator7.get(inboxFragmentState.pagingStateProvider);
        // This check comes first, so nothing is posted when there is no session; the call fails
        // with an exception instead.
        if (inboxFragmentState.inboxSession == null) {
            CoroutineUtils.reportMissingSession();
            throw ExceptionFactory.createAndThrow();
        }
        // While the guard is active, the post is skipped but the refresh below still runs.
        if (!pagingState.loadGuard.isActive()) {
            EventLogger15 eventLogger15 = pagingState.sink;
            if (eventLogger15 == null) {
                CoroutineUtils.reportMissingSink();
                throw ExceptionFactory.createAndThrow();
            }
            eventLogger15.post(RequestLoadMoreData.INSTANCE);
        }
        // The refresh is mandatory: uninitialized view data fails rather than being skipped.
        InboxViewData inboxViewData = inboxFragmentState.inboxViewData;
        if (inboxViewData != null) {
            inboxViewData.refresh();
        } else {
            Checks.throwUninitialized("inboxViewData");
            throw ExceptionFactory.createAndThrow();
        }
    }
}

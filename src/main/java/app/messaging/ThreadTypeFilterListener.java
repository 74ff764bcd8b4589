/*
 * When the thread type filter changes, applies the new MarketplaceMessageState to the host's inbox
 * view data filter. It also posts an OnThreadTypeFilterChanged event carrying the filter to the
 * host's activity result sink. Each step is skipped on its own when its target is null, so the
 * event can still be posted when no view data exists.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadlist.events.OnThreadTypeFilterChanged;

import redex.$StoreFenceHelper;

public final class ThreadTypeFilterListener implements ListListener2 {
    public final ActivityHost presenter;

    public ThreadTypeFilterListener(ActivityHost host) {
        this.presenter = host;
    }

    @Override
    public void onFilterChanged(MarketplaceMessageState filter) {
        InboxViewData inboxViewData = this.presenter.inboxViewData;
        if (inboxViewData != null) {
            inboxViewData.filterState.setFilter(filter);
        }
        ActivityResultSink activityResultSink = this.presenter.activityResultSink;
        if (activityResultSink != null) {
            OnThreadTypeFilterChanged onThreadTypeFilterChanged = new OnThreadTypeFilterChanged();
            // A fresh event is built for each change, with the filter set before it is handed to
            // the sink.
            onThreadTypeFilterChanged.filter = filter;
            // Store fence so the event's field is published before the event is posted
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            activityResultSink.post(onThreadTypeFilterChanged);
        }
    }

}

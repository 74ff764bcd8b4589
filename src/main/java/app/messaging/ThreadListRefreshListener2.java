/*
 * On refresh, asks the ActivityHost to reload its thread list for the inbox view data's current
 * thread key, passing false. Nothing happens until both the thread list and the view data exist.
 */
package app.messaging;

public final class ThreadListRefreshListener2 implements RefreshListener {
    public final ActivityHost presenter;

    public ThreadListRefreshListener2(ActivityHost host) {
        this.presenter = host;
    }

    @Override
    public final void onRefresh() {
        ActivityHost host = presenter;
        if (host.threadList != null) {
            InboxViewData inboxViewData = host.inboxViewData;
            if (inboxViewData != null) {
                ActivityHost.refreshThreadList(host, inboxViewData.getCurrentState().threadKey, false);
            }
        }
    }
}

/*
 * Asks the pinned messages view data to refresh the pinned list for one thread key, deferring the
 * work to whenever the task is run.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class PinnedMessagesChangedRunnable implements Runnable {
    public final ThreadKey threadKey;
    public final PinnedMessagesViewData viewData;

    public PinnedMessagesChangedRunnable(final ThreadKey threadKey, final PinnedMessagesViewData viewData) {
        this.viewData = viewData;
        this.threadKey = threadKey;
    }

    @Override
    public final void run() {
        PinnedMessagesViewData.refreshPinned(this.threadKey, this.viewData);
    }
}

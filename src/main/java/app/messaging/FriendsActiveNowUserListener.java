/*
 * Reacts to the user lookup for an active-now item in the thread view. When a user is present, it
 * asks the fragment's result checker about that user in the fragment's folder. The future's
 * outcome goes to a FriendsActiveNowCallback, which carries the captured thread key, item, source
 * and surface and runs on the fragment's executor. Without a user, it opens the captured thread
 * key directly. When that key is null too, it only tracks the item and logs a warning.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;
import com.google.common.util.concurrent.SettableFuture;

public final class FriendsActiveNowUserListener implements UserListener {
    public final ThreadKey threadKey;
    public final ThreadViewFragment controller;
    public final ItemModel2 item;
    public final String source;
    public final String surface;

    public FriendsActiveNowUserListener(ThreadViewFragment threadViewFragment, ThreadKey threadKey, ItemModel2 itemModel, String str, String str2) {
        this.threadKey = threadKey;
        this.controller = threadViewFragment;
        this.item = itemModel;
        this.source = str;
        this.surface = str2;
    }

    @Override
    public final void onUserUpdated(User user) {
        if (user != null) {
            ThreadViewFragment threadViewFragment = this.controller;
            // The check is asynchronous. This method returns before it completes, and the callback
            // handles the result.
            SettableFuture future = ((ResultChecker) CoroutineErrors.unwrap(threadViewFragment.resultCheckerProvider)).check(threadViewFragment.folder, user, false);
            FutureCallbacks.addCallback(new FriendsActiveNowCallback(this.threadKey, threadViewFragment, this.item, this.source, this.surface, 1), future, LazyProvider4.getExecutor(threadViewFragment.executorLazy));
            return;
        }
        ThreadKey threadKey = this.threadKey;
        if (threadKey != null) {
            ThreadViewFragment.openThreadForItem(this.controller, threadKey, this.item, this.source, this.surface);
        } else {
            ThreadViewFragment threadViewFragment = this.controller;
            // With neither a user nor a thread key, no thread opens. The tracker receives the
            // item's user id, the source and the fragment's fallback source.
            threadViewFragment.activeNowTracker.track(this.item.getUserId(), this.source, threadViewFragment.fallbackSource);
            Logger4.warn("FriendsInboxUnitItemListener", "Failed to fetch user and create default thread key for active now item");
        }
    }
}

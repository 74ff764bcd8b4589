/*
 * Reacts only to dismissal, by clearing the owner's loading flag and asking it to refresh; start,
 * cancel and progress events are ignored.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class SubscriptionRefreshListener implements EventCallback2 {
    public final ThreadViewSubscriptionState owner;

    public SubscriptionRefreshListener(ThreadViewSubscriptionState threadViewSubscriptionState) {
        this.owner = threadViewSubscriptionState;
    }

    @Override
    public final void onStart(Object obj, Object obj2) {
    }

    @Override
    public final void onCancelled(Object obj, Object obj2) {
    }

    @Override
    public final void onProgress(ListenableFuture listenableFuture, Object obj) {
    }

    @Override
    public final void onDismissed(Object obj, Object obj2) {
        ThreadViewSubscriptionState threadViewSubscriptionState = this.owner;
        // The flag is cleared before refresh is called, so refresh runs with isLoading already
        // false.
        threadViewSubscriptionState.isLoading = false;
        ThreadViewSubscriptionState.refresh(threadViewSubscriptionState, true);
    }
}

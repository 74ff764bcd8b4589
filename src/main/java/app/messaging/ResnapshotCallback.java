/*
 * Reacts to a resnapshot notice for a store. When the id matches the subscription's storeId, it
 * logs the thread id and enqueues a continuation on the subscription's queue; notices for other
 * store ids are ignored.
 */
package app.messaging;

import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;

public final class ResnapshotCallback implements ResnapshotListener {
    public final MDCoreMessageListSubscriptionImpl subscription;

    public ResnapshotCallback(MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl) {
        this.subscription = mDCoreMessageListSubscriptionImpl;
    }

    @Override
    public final void onResnapshot(int i) {
        MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl = this.subscription;
        if (i == mDCoreMessageListSubscriptionImpl.storeId) {
            DebugLogger2.logWithId(mDCoreMessageListSubscriptionImpl.logger, "on didResnapshotCallback job scheduled for thread with id: ", mDCoreMessageListSubscriptionImpl.threadId);
            mDCoreMessageListSubscriptionImpl.queue.enqueue(new MultiResumeContinuation(mDCoreMessageListSubscriptionImpl, null, 60));
        }
    }
}

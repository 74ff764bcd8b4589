/*
 * Receives thread-updated notices and routes them by variant: 0 targets an MDCore message list
 * subscription, 1 a thread folder state, and any other value a subscription error handler. Each
 * branch enqueues work on its target's queue.
 */
package app.messaging;

import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;

public final class ThreadUpdateCallback implements ThreadDeltaListener {
    // selects which kind of target this callback serves
    public final int variant;
    public final Object target;

    public ThreadUpdateCallback(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onThreadUpdated(String str) {
        switch (this.variant) {
            case 0: {
                // Variant 0 acts only when the id equals the subscription's threadId, so updates
                // for other threads are ignored; a null id fails the check first.
                Preconditions2.checkParameterNotNull(str);
                MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl = (MDCoreMessageListSubscriptionImpl) this.target;
                String str2 = mDCoreMessageListSubscriptionImpl.threadId;
                if (str.equals(str2)) {
                    DebugLogger2.logWithId(mDCoreMessageListSubscriptionImpl.logger, "on didUpdateThreadFromDeltaCallback job scheduled for thread with id: ", str2);
                    mDCoreMessageListSubscriptionImpl.queue.enqueue(ThreadSyncCoroutine.newInstance(mDCoreMessageListSubscriptionImpl, null, 27));
                    return;
                }
                return;
            }
            case 1: {
                // Variant 1 ignores the id entirely and always logs and enqueues a sync for the
                // folder's subject.
                ThreadFolderState threadFolderState = (ThreadFolderState) this.target;
                DebugLogger2.logWithIds(threadFolderState.logger, "on didUpdateThreadFromDeltaCallback job scheduled for ", threadFolderState.subjectName, threadFolderState.subjectId);
                threadFolderState.queue.enqueue(ThreadSyncCoroutine.newInstance(threadFolderState, null, 29));
                return;
            }
            default: {
                Preconditions2.checkParameterNotNull(str);
                ThreadSubscriptionErrorHandler threadSubscriptionErrorHandler = (ThreadSubscriptionErrorHandler) this.target;
                // The default branch requires a non-null id and passes it to a DeltaUpdateTask on
                // the handler's queue.
                threadSubscriptionErrorHandler.queue.enqueue(new DeltaUpdateTask(threadSubscriptionErrorHandler, str, null, 4));
                return;
            }
        }
    }
}

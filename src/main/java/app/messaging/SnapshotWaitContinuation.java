/*
 * Resumption object for two suspend calls. kind 0 resumes waitUntilSnapshotComplete on the waiter,
 * and any other kind resumes loadMessageList on the repository; both receive this object as the
 * continuation after result and the sign bit of stateBits are updated. receiver is cast according
 * to kind, so a receiver of the wrong class fails with ClassCastException on resume.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.modularsync.networkfetcher.MsysSnapshotWaiter;
import com.facebook.messaging.modularsync.repository.messagelist.impl.AppMessageListRepositoryImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspension points:
 *   0 - MsysSnapshotWaiter.waitUntilSnapshotComplete
 *   1 - AppMessageListRepositoryImpl.loadMessageList
 */
public final class SnapshotWaitContinuation extends ContinuationImpl {

    public final Object receiver;

    public final int kind;

    public int stateBits;

    public Object result;

    public Object firstArg;

    public Object secondArg;

    public Object thirdArg;

    public Object fourthArg;

    public int index;

    public int count;

    public int limit;

    public SnapshotWaitContinuation(Object receiver, Continuation completionContinuation, int kind) {
        super(completionContinuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        this.result = result;
        // Lower bits of stateBits survive; only the top bit is forced on.
        this.stateBits |= Integer.MIN_VALUE;
        if (kind != 0) {
            return AppMessageListRepositoryImpl.loadMessageList(
                    null, (AppMessageListRepositoryImpl) this.receiver, this, null, 0);
        }
        return ((MsysSnapshotWaiter) this.receiver).waitUntilSnapshotComplete(this);
    }
}

/*
 * Resumes one of six suspend calls chosen by kind: a per-sync-group consistency check, a mutation
 * enqueue, a mutation execution, scheduler failure handling, a fab pile attach or a SuspendHelper
 * run. Each branch gets its receiver from storeResultAndGetReceiver, which first stores the
 * resumed value and flags the resume. That way the value is in place before the cast and the call.
 * Each branch returns the callee's result directly, without checking for suspension.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.modularsync.logging.consistency.PeriodicThreadsListConsistencyLogger;
import com.facebook.messaging.muteng.queue.DefaultMutationEngineQueue;
import com.facebook.messaging.muteng.scheduler.DefaultMutationEngineScheduler;
import com.facebook.messaging.quicksnap.consumption.preview.fabpile.MsgrInstantsFabPileHost;

public final class MutationEngineContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    // Selects which suspend call this continuation resumes.
    public final int kind;
    public final Object this$0;

    public MutationEngineContinuation(Object object, SuspendContinuation continuation, int n2) {
        super(continuation);
        kind = n2;
        this.this$0 = object;
    }

    /**
     * The sign bit is ORed in so the lower bits keep the saved state, so a label of 2 becomes
     * MIN_VALUE|2. The receiver comes back as an Object, and each caller casts it.
     */
    public static Object storeResultAndGetReceiver(Object object, MutationEngineContinuation continuation) {
        continuation.result = object;
        continuation.label |= Integer.MIN_VALUE;
        return continuation.this$0;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (kind) {
            case 0: {
                return PeriodicThreadsListConsistencyLogger.initiateConsistencyCheckPerSyncGroup((PeriodicThreadsListConsistencyLogger)storeResultAndGetReceiver(object, this), this);
            } 
            case 1: {
                return ((DefaultMutationEngineQueue)storeResultAndGetReceiver(object, this)).enqueueMutation(null, this);
            } 
            case 2: {
                // Kinds 2 and 3 both cast to DefaultMutationEngineScheduler but resume different
                // calls, so the kind decides whether execution or failure handling continues.
                return DefaultMutationEngineScheduler.executeMutation(null, (DefaultMutationEngineScheduler)storeResultAndGetReceiver(object, this), this);
            } 
            case 3: {
                return DefaultMutationEngineScheduler.handleFailure(null, (DefaultMutationEngineScheduler)storeResultAndGetReceiver(object, this), null, this);
            } 
            case 4: {
                return MsgrInstantsFabPileHost.attachPileView((MsgrInstantsFabPileHost)storeResultAndGetReceiver(object, this), this);
            } 
            default: 
        }
        // Kind 5 and any other unmatched kind run through SuspendHelper.run, which needs this$0 to
        // be a SuspendHelper.
        return SuspendHelper.run(this, null, (SuspendHelper)storeResultAndGetReceiver(object, this));
    }
}

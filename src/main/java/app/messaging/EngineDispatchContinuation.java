/*
 * Continuation that dispatches resumptions by kind to four suspend functions. Kind 0 re-enters the
 * inbox tray dark-test coordinator's static runDarkTest, kind 1 the engine worker runs' awaitRuns,
 * kind 2 the engine step runner's send, and any other value the video preparation's prepare. Each
 * call follows the stored result and the sign bit set in stateBits, and returns the callee's value
 * directly.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.modularsync.contacts.darktest.MDCoreContactInboxTrayDarkTestCoordinator;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapEngineWorkerRuns;
import com.facebook.messaging.quicksnap.creation.engine.steps.MsgrQuicksnapEngineStepRunner;
import com.facebook.messaging.quicksnap.usecase.creation.media.MsgrQuicksnapVideoPreparation;

import kotlin.coroutines.Continuation;

public final class EngineDispatchContinuation extends ContinuationImpl {
    public int stateBits;
    public long savedTime;
    public Object savedState;
    public Object result;
    /**
     * Must match the receiver's type for the branch it selects; otherwise the cast in
     * invokeSuspend throws ClassCastException.
     */
    public final int kind;
    public final Object receiver;

    public EngineDispatchContinuation(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        Object obj2 = this.receiver;
        if (i == 0) {
            return MDCoreContactInboxTrayDarkTestCoordinator.runDarkTest(null, (MDCoreContactInboxTrayDarkTestCoordinator) obj2, this);
        }
        if (i == 1) {
            return ((MsgrQuicksnapEngineWorkerRuns) obj2).awaitRuns(this, 0L);
        }
        // Reached for kinds other than 0 and 1. Only kind 2 skips this branch, so 3, -1 or any
        // larger value calls prepare.
        if (i != 2) {
            return ((MsgrQuicksnapVideoPreparation) obj2).prepare(null, this);
        }
        // Only kind 2 reaches send, which is passed a null argument, this continuation and 0.
        return ((MsgrQuicksnapEngineStepRunner) obj2).send(null, this, 0L);
    }
}

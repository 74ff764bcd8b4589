/*
 * Resume point for two suspending calls, chosen by kind. Kind 0 re-enters the orchestrator's
 * handleDeltaResult; any other value re-enters the owner's Emitter.emit. The resumed value and the
 * saved fields savedIndex, stateA and stateB are held on this object between suspensions.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.meta.mdcore.orchestrator.MDCoreDeltaHandlingOrchestrator;

import dalvik.annotation.optimization.NeverInline;

public final class OrchestratorContinuation extends ContinuationImpl {
    public final int kind;
    public final Object owner;
    public Object result;
    public int savedIndex;
    public int suspendFlags;
    public Object stateA;
    public Object stateB;

    @NeverInline
    public OrchestratorContinuation(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                this.result = obj;
                // The result and the high bit of suspendFlags are stored before re-entering,
                // because the call receives only null arguments and this continuation.
                this.suspendFlags |= Integer.MIN_VALUE;
                return ((MDCoreDeltaHandlingOrchestrator) this.owner).handleDeltaResult(null, null, this);
            default:
                this.result = obj;
                // Same steps for the emit path.
                this.suspendFlags |= Integer.MIN_VALUE;
                return ((Emitter) this.owner).emit(null, this);
        }
    }
}

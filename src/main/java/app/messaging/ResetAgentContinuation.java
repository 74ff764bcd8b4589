/*
 * Resumes one of three calls: a Quicksnap candidate ordering (kind 0), a ResetHelper reset (kind
 * 1), or an agent reset whose finished result is wrapped (any other kind). The class has no this$0
 * or result field. The resumed value goes into L$0 for kind 0 and into L$1 otherwise.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapCandidateOrder;
import com.meta.hatch.ui.settings.privacy.data.HatchResetAgentKt;

public final class ResetAgentContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int I$0;
    public int I$1;
    public int label;
    // Selects which suspend call this continuation resumes.
    public final int kind;

    /**
     * Leaves L$1 unset, while the kind 0 branch reads its receiver from L$1. Kind 0 therefore
     * relies on the other constructor, which stores the order there.
     */
    public ResetAgentContinuation(int n2, SuspendContinuation continuation) {
        super(continuation);
        kind = n2;
    }

    public ResetAgentContinuation(MsgrQuicksnapCandidateOrder order, SuspendContinuation continuation) {
        super(continuation);
        kind = 0;
        L$1 = order;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (kind) {
            case 0: {
                L$0 = object;
                label |= Integer.MIN_VALUE;
                return ((MsgrQuicksnapCandidateOrder)L$1).computeOrder(0, this);
            } 
            case 1: {
                // For kinds 1 and above, L$1 carries no receiver, so it can take the resumed
                // value. Kind 0 keeps its receiver in L$1 and uses L$0 instead.
                L$1 = object;
                label |= Integer.MIN_VALUE;
                return ResetHelper.reset(null, this);
            } 
            default: {
                L$1 = object;
                label |= Integer.MIN_VALUE;
                Object object8 = HatchResetAgentKt.resetAgent(null, this);
                // A suspended reset returns the marker unchanged; only a finished one goes through
                // ResultWrapper.wrap.
                if (object8 == CoroutineSingletons.COROUTINE_SUSPENDED) return object8;
                return ResultWrapper.wrap(object8);
            } 
        }
    }
}

/*
 * Continuation that routes each resumption by kind to one of three suspend functions. Kind 0
 * re-enters a CoroutineWorker's doWork, kind 1 the audience option repository's loadOptions, and
 * any other value its static loadSelectedOption. Before each call it stores the result and sets
 * the sign bit of stateBits so the callee treats the call as a resumption.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.work.CoroutineWorker;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceOptionRepository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class AudienceOptionDispatchContinuation extends ContinuationImpl {
    public int savedIndex;
    public int stateBits;
    public Object result;
    /**
     * Chosen at construction; it must agree with the receiver's type, or the cast in invokeSuspend
     * throws.
     */
    public final int kind;
    public final Object receiver;

    public AudienceOptionDispatchContinuation(Object obj, Continuation continuation, int i) {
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
            return ((CoroutineWorker) obj2).doWork(this);
        }
        // Kind 1 takes the instance method loadOptions; 2, -1 or any other value takes the static
        // loadSelectedOption.
        Object outcome = i != 1 ? MsgrQuicksnapAudienceOptionRepository.loadSelectedOption((MsgrQuicksnapAudienceOptionRepository) obj2, this) : ((MsgrQuicksnapAudienceOptionRepository) obj2).loadOptions(this);
        // A finished value from either repository call is wrapped with ResultWrapper.wrap, but the
        // suspension marker is returned as it is. The doWork branch above skips this wrapping.
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return ResultWrapper.wrap(outcome);
        }
        return outcome;
    }
}

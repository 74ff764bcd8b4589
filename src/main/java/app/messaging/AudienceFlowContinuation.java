/*
 * Keeps the resume state of several suspending calls and, when resumed, calls again the one picked
 * by continuationTag, passing this object as the continuation. For every tag except 1,
 * invokeSuspend stores the resumed value in result and sets the sign bit of stateBits before it
 * dispatches. Tags 2 and 3 send a finished value through AlphaMath.unwrapResult and return
 * COROUTINE_SUSPENDED unchanged. Tag 1 is different: its value goes into receiver instead of
 * result. The one-argument constructor builds that tag with no receiver.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2OneToOneChatResolver;
import com.facebook.messaging.montage.common.paging.PageKt;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource.MsgrQuicksnapAudienceOptionLoader;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapCandidateOrder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AudienceFlowContinuation extends ContinuationImpl {

    /**
     * Last value given to invokeSuspend by any tag except 1, which leaves this field as it was.
     */
    public Object result;

    public int stateBits;

    /**
     * Fixed when the object is built and never changed. Any value with no case of its own, such as
     * 5 or 7, falls to the FlowLimiter branch.
     */
    public final int continuationTag;

    public Object saved1;

    /**
     * Not final, because tag 1 writes each resumed value here. For the other tags it is cast to
     * the type its branch needs, so a receiver of the wrong type throws ClassCastException.
     */
    public Object receiver;

    public AudienceFlowContinuation(Object receiver, Continuation completion, int continuationTag) {
        super(completion);
        this.continuationTag = continuationTag;
        this.receiver = receiver;
    }

    public AudienceFlowContinuation(Continuation completion) {
        super(completion);
        // This form always uses tag 1 and leaves receiver null until the first resume stores a
        // value there.
        int tag = 1;
        this.continuationTag = tag;
    }

    // Stores the resumed result, flags the state as resuming and hands back the receiver.
    public static Object storeResultAndGetReceiver(Object result, AudienceFlowContinuation continuation) {
        continuation.result = result;
        continuation.stateBits |= 0x80000000;
        return continuation.receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Tag 1 keeps its resumed result in the receiver slot; the other tags use the result field.
        if (continuationTag != 1) {
            this.result = result;
            this.stateBits |= 0x80000000;
        }
        switch (continuationTag) {
            case 1: {
                this.receiver = result;
                this.stateBits |= 0x80000000;
                // Only this continuation is passed to loadPage, and both other arguments are null.
                return PageKt.loadPage(null, this, null);
            }
            case 0:
                return ImmersiveProfileV2OneToOneChatResolver.runSuspendCatching((ImmersiveProfileV2OneToOneChatResolver) receiver, this, null);
            case 2: {
                Object o = ((MsgrQuicksnapAudienceOptionLoader) receiver).readDefaultOptions(null, this);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
                return AlphaMath.unwrapResult(o);
            }
            case 3: {
                Object o = ((MsgrQuicksnapAudienceOptionLoader) receiver).readOptions(null, this);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
                return AlphaMath.unwrapResult(o);
            }
            case 4:
                // The static sortCandidates takes the receiver as its first argument, with null in
                // the slot after it.
                return MsgrQuicksnapCandidateOrder.sortCandidates((MsgrQuicksnapCandidateOrder) receiver, null, this);
            case 6:
                return ((ContinuationDispatcher3) receiver).emit(null, this);
            default:
                return ((FlowLimiter) receiver).emit(null, this);
        }
    }

}

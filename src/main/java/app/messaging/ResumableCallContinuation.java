/*
 * Resumption object for two unrelated calls. On resume it saves the value, sets the top bit of
 * stateBits, and then calls fetchPromotionUnits on the repository when kind is 0, or
 * fetchThreadList with 0 on the subscription service for any other kind. The receiver's class has
 * to match that choice, since it is cast on every resume.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.friending.statemanager.GrowthPromotionUnitRepository;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspension points:
 *   0 - GrowthPromotionUnitRepository.fetchPromotionUnits
 *   1 - MDCoreSubscriptionServiceImpl.fetchThreadList
 */
public final class ResumableCallContinuation extends ContinuationImpl {

    public final Object receiver;

    public final int kind;

    public int stateBits;

    public Object result;

    public Object firstArg;

    public Object secondArg;

    public int count;

    public ResumableCallContinuation(Object receiver, Continuation completionContinuation, int kind) {
        super(completionContinuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        if (kind != 0) {
            return ((MDCoreSubscriptionServiceImpl) this.receiver).fetchThreadList(0, this);
        }
        return ((GrowthPromotionUnitRepository) this.receiver).fetchPromotionUnits(null, this);
    }
}

/*
 * Resumes one of five suspend calls, selected by kind, on browser, approval history, subscription,
 * activity or sink receivers. Each branch first calls storeResultAndGetReceiver, which records the
 * resumed value and flags the resume before returning this$0. The branch then casts that receiver
 * to its kind's type and re-enters the call with this continuation. Only the approval-history
 * branch wraps a finished result; the others return the callee's value as it is.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.permissions.HatchApprovalHistoryRepository;
import com.meta.hatch.ui.settings.subscription.data.HatchSubscriptionRepository;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;

public final class BrowserSubscriptionContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public int I$0;
    public Object result;
    // Selects which suspend call this continuation resumes.
    public final int kind;
    public final Object this$0;

    public BrowserSubscriptionContinuation(Object object, SuspendContinuation continuation, int n2) {
        super(continuation);
        kind = n2;
        this.this$0 = object;
    }

    /**
     * Stores the resumed value and sets label's sign bit before the receiver is handed on, so both
     * are in place when a branch re-enters its call. The OR keeps the low bits, so a label of 1
     * becomes MIN_VALUE|1.
     */
    public static Object storeResultAndGetReceiver(Object object, BrowserSubscriptionContinuation continuation) {
        continuation.result = object;
        continuation.label |= Integer.MIN_VALUE;
        return continuation.this$0;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (kind) {
            case 0: {
                return HatchBrowserController.acquireLease((HatchBrowserController)storeResultAndGetReceiver(object, this), this, 0);
            } 
            case 1: {
                HatchApprovalHistoryRepository hatchApprovalHistoryRepository = (HatchApprovalHistoryRepository)storeResultAndGetReceiver(object, this);
                Object object2 = hatchApprovalHistoryRepository.fetchApprovals(null, this, 0);
                // A suspension marker passes straight up so the caller suspends too; any other
                // value is wrapped by ResultWrapper.wrap.
                object = object2 == CoroutineSingletons.COROUTINE_SUSPENDED ? object2 : ResultWrapper.wrap(object2);
                return object;
            } 
            case 2: {
                return ((HatchSubscriptionRepository)storeResultAndGetReceiver(object, this)).fetchSubscription(this);
            } 
            case 3: {
                return ActivityDataSource.fetchActivities((ActivityDataSource)storeResultAndGetReceiver(object, this), this);
            } 
            default: 
        }
        // Reached for kind 4 and any other unmatched value, so this$0 must be a SuspendSink.
        return ((SuspendSink)storeResultAndGetReceiver(object, this)).emit(null, this);
    }
}

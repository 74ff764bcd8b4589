/*
 * Resumes one of ten suspend methods on various controllers and stores, picked by the branch
 * number fixed at construction. The constructor keeps the receiver as source and hands resolver to
 * the parent continuation. On each resume, invokeSuspend stores the resumed value in result4 and
 * sets the sign bit of state. It then calls the chosen method again, passing this object as its
 * continuation. Branches 0 to 8 each name one method, and every other value reaches the
 * entrypoint-experience store.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.closefriendsfeed.badging.CloseFriendsFeedBadgeRepository;
import com.facebook.payments.dcp.xapp.controller.IapController;
import com.facebook.payments.dcp.xapp.controller.IapSessionContextController;
import com.facebook.payments.dcp.xapp.controller.prefetch.IapPrefetchDataController;
import com.facebook.payments.dcp.xapp.controller.purchase.IapPaymentController;
import com.facebook.payments.dcp.xapp.controller.purchase.IapPurchaseController;
import com.facebook.payments.dcp.xapp.controller.purchase.IapVerifyPurchaseController;
import com.facebook.payments.dcp.xapp.controller.quote.IapQuoteController;
import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceStore;

public final class SwitchingContinuation extends ContinuationImpl {
    /**
     * This is the resume state. storeResult sets its sign bit on every resume and never clears it
     * here.
     */
    public int state;
    /**
     * result1 to result3 are neither read nor written anywhere in this class.
     */
    public Object result1;
    public Object result2;
    public Object result3;
    public Object result4;
    public final int branch;
    public final Object source;

    public SwitchingContinuation(Object receiver, SuspendContinuation resolver, int branch) {
        super(resolver);
        this.branch = branch;
        this.source = receiver;
    }

    // Stores the resumed value and sets the sign bit of the state to mark the resume
    public static void storeResult(Object result, SwitchingContinuation state) {
        state.result4 = result;
        state.state |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int branch = this.branch;
        storeResult(o, this);
        Object source = this.source;
        // Only the receiver and this continuation come from stored fields, and every other
        // argument is passed as null. Any branch outside 0 to 8, including negative values, falls
        // to the default case.
        switch (branch) {
            case 0:
                return ((CloseFriendsFeedBadgeRepository) source).loadBadge(null, this);
            case 1:
                return IapController.load((IapController) source, null, this);
            case 2:
                return ((IapSessionContextController) source).resolveSessionContext(null, this, null);
            case 3:
                return IapPrefetchDataController.prefetch((IapPrefetchDataController) source, null, null, null, this);
            case 4:
                return ((IapPaymentController) source).processPayment(null, null, null, this);
            case 5:
                return ((IapPurchaseController) source).processPurchaseEvent(null, null, this);
            case 6:
                return ((IapVerifyPurchaseController) source).verifyPurchases(null, null, null, this);
            case 7:
                return IapQuoteController.fetchQuote(null, (IapQuoteController) source, null, this);
            case 8:
                return IapQuoteController.refreshQuote((IapQuoteController) source, null, this);
            default:
                return MetaSubsEntrypointExperienceStore.loadExperience((MetaSubsEntrypointExperienceStore) source, null, this, null);
        }
    }
}

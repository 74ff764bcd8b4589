/*
 * Resumes either HomebaseRepositoryImpl.submitUpdate for kind 0 or
 * IapPrePaymentController.runPrePayment for any other kind, passing this continuation after saving
 * the resumed value and marking label. Only the kind 0 result goes through ResultWrapper.wrap.
 */
package app.messaging;

import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import com.facebook.payments.dcp.xapp.controller.purchase.IapPrePaymentController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrePaymentContinuation extends ContinuationImpl {
    public int label;
    public Object slot0;
    public Object slot1;
    public Object slot2;
    public Object slot3;
    public Object result;
    // Selects which suspend call this continuation belongs to.
    public final int kind;
    /**
     * Must be a HomebaseRepositoryImpl when kind is 0 and an IapPrePaymentController otherwise, or
     * the cast fails on resume.
     */
    public final Object receiver;

    public PrePaymentContinuation(Object receiver, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        this.result = obj;
        this.label |= 0x80000000;
        // Any non-zero kind, not just 1, selects the pre-payment call, whose result is returned
        // unwrapped.
        if (kind != 0) {
            return IapPrePaymentController.runPrePayment((IapPrePaymentController) this.receiver, null, null, null, this);
        }
        Object value = ((HomebaseRepositoryImpl) this.receiver).submitUpdate(null, null, null, null, null, null, this);
        // COROUTINE_SUSPENDED is handed back unchanged so the caller keeps waiting; a finished
        // value is wrapped.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultWrapper.wrap(value);
    }
}

/*
 * Coroutine continuation whose invokeSuspend resumes one of five suspend functions, chosen by
 * kind, by calling back into the delegate with this continuation. Each resume first stores the
 * result value and sets the high bit of label through storeResumeValue. The label, savedState and
 * result fields are the state the resumed functions read and write.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.TriggerBasedInvalidationTracker$createFlow$1$2;
import androidx.work.impl.WorkerWrapper;

import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;

import dalvik.annotation.optimization.NeverInline;

public final class SuspendingContinuation extends ContinuationImpl {

    public int label;

    public Object savedState;

    public Object result;

    public final int kind;
    public final Object delegate;

    public SuspendingContinuation(Object delegate, Continuation completion, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        super(completion);
    }

    @NeverInline
    public static Object storeResumeValue(Object result, SuspendingContinuation owner) {
        owner.result = result;
        owner.label |= Integer.MIN_VALUE;
        return owner.delegate;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Kinds 4 and above all fall to the default branch, and each branch's cast must match the
        // delegate passed in at construction.
        switch (this.kind) {
            case 0:
                return ((TriggerBasedInvalidationTracker$createFlow$1$2) storeResumeValue(result, this)).A00(this, null);
            case 1:
                return ((ForwardingCollector) storeResumeValue(result, this)).emit(null, this);
            case 2:
                return WorkerWrapper.A00((WorkerWrapper) storeResumeValue(result, this), this);
            case 3:
                return MDCoreAuthoritativeStoreImpl.runSuspended((MDCoreAuthoritativeStoreImpl) storeResumeValue(result, this), this);
            default:
                return ((UpdateCollector) storeResumeValue(result, this)).emit(null, this);
        }
    }
}

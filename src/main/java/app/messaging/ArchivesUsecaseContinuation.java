/*
 * One continuation class serves two suspend functions, and kind chooses between them. A nonzero
 * kind re-enters the archives use case's getArchives; zero re-enters the view model's enable. Each
 * resumption first stores the delivered result and sets the sign bit of stateBits, which by Kotlin
 * coroutine convention marks the call as a resumption.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.homebase.threadsettings.HomebaseEnableViewModel;
import com.facebook.messaging.quicksnap.usecase.archive.MsgrQuicksnapGetArchivesUsecase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ArchivesUsecaseContinuation extends ContinuationImpl {
    public int stateBits;
    public long savedTime;
    public Object savedState;
    public Object savedValue;
    public Object result;
    public boolean savedFlag;
    /**
     * Fixed at construction and must match the receiver's type. For example, kind 0 with a
     * use-case receiver fails the cast to the view model type with ClassCastException.
     */
    public final int kind;
    public final Object receiver;

    public ArchivesUsecaseContinuation(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        if (i != 0) {
            return MsgrQuicksnapGetArchivesUsecase.getArchives(null, (MsgrQuicksnapGetArchivesUsecase) this.receiver, this, null, false);
        }
        Object outcome = HomebaseEnableViewModel.enable((HomebaseEnableViewModel) this.receiver, this, 0L, false);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only the enable path wraps a finished value with ResultWrapper.wrap. The suspension
        // marker is returned unchanged so the caller still recognises that the coroutine has
        // suspended. The getArchives path returns its value unwrapped.
        if (outcome != suspended) {
            return ResultWrapper.wrap(outcome);
        }
        return suspended;
    }
}

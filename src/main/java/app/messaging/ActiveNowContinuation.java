/*
 * Resumes one of three suspend calls, chosen by kind: HomebaseRepositoryImpl.addMember for kind 0,
 * updateMember for kind 1, and PresenceActiveNowDataProvider.refreshOnPresencePushInner for any
 * other kind. invokeSuspend first records the resumed value in result and sets the top bit of
 * label, then passes this continuation back into the chosen call.
 */
package app.messaging;

import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import com.facebook.messaging.peopletab.segments.activenow.provider.PresenceActiveNowDataProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActiveNowContinuation extends ContinuationImpl {
    /**
     * intSlot, the Object slots and result are public and not touched here, so the called function
     * can reach them through the continuation it receives.
     */
    public int intSlot;
    public int label;
    public Object slot0;
    public Object slot1;
    public Object slot2;
    public Object slot3;
    public Object slot4;
    public Object result;
    // Selects which suspend call this continuation belongs to.
    public final int kind;
    /**
     * Cast according to kind: HomebaseRepositoryImpl for kinds 0 and 1,
     * PresenceActiveNowDataProvider otherwise; a mismatched pair throws ClassCastException on
     * resume.
     */
    public final Object receiver;

    public ActiveNowContinuation(Object receiver, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        this.result = obj;
        // OR-ing in 0x80000000 sets the sign bit and keeps the lower bits, e.g. label 1 becomes
        // 0x80000001.
        this.label |= 0x80000000;
        Object value;
        switch (kind) {
            case 0:
                value = ((HomebaseRepositoryImpl) this.receiver).addMember(null, null, null, null, null, this);
                // Any value other than COROUTINE_SUSPENDED is a finished result and goes through
                // ResultWrapper.wrap; the suspended marker leaves the switch and is returned
                // unchanged.
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 1:
                value = ((HomebaseRepositoryImpl) this.receiver).updateMember(null, null, null, null, null, this);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            default:
                // Returned as is, without the suspended check or wrapping used for kinds 0 and 1.
                return PresenceActiveNowDataProvider.refreshOnPresencePushInner(null, (PresenceActiveNowDataProvider) this.receiver, this);
        }
        return value;
    }
}

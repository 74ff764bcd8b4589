/*
 * Resumes one of seven suspend calls that take only this continuation and 0L: fetchSince,
 * refreshSince, refreshAllSince and removeSince on a HomebaseRepositoryImpl for kinds 0 to 3, and
 * getActionSummaryCtaBlob, revokeByUser and stopAllSharing on a NativeHomebaseSharingService for
 * kind 4, kind 5 and the rest. Every branch treats the outcome alike: a finished value is wrapped
 * with ResultWrapper.wrap, while COROUTINE_SUSPENDED breaks out of the switch and is returned
 * unchanged. storeResult runs before the switch.
 */
package app.messaging;

import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import com.facebook.messaging.homebase.repository.nativeimpl.NativeHomebaseSharingService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharingServiceContinuation extends ContinuationImpl {
    public int label;
    /**
     * Not used here; it remains reachable by the called method through this continuation.
     */
    public long longSlot;
    public Object result;
    // Selects which suspend call this continuation belongs to.
    public final int kind;
    /**
     * Must be the repository for kinds 0 to 3 and the sharing service for any other kind; a wrong
     * pair fails at the cast.
     */
    public final Object receiver;

    public SharingServiceContinuation(Object receiver, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Records obj in result and ORs 0x80000000 into label, keeping its lower bits, e.g. 2 becomes
     * 0x80000002.
     */
    public static void storeResult(Object obj, SharingServiceContinuation continuation) {
        continuation.result = obj;
        continuation.label |= 0x80000000;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        storeResult(obj, this);
        // Read once, so every branch casts the same object.
        Object target = this.receiver;
        Object value;
        switch (kind) {
            case 0:
                value = ((HomebaseRepositoryImpl) target).fetchSince(this, 0L);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 1:
                value = ((HomebaseRepositoryImpl) target).refreshSince(this, 0L);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 2:
                value = ((HomebaseRepositoryImpl) target).refreshAllSince(this, 0L);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 3:
                value = ((HomebaseRepositoryImpl) target).removeSince(this, 0L);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 4:
                value = ((NativeHomebaseSharingService) target).getActionSummaryCtaBlob(this, 0L);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 5:
                value = ((NativeHomebaseSharingService) target).revokeByUser(this, 0L);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            // Kind 6 and any unmatched kind stop all sharing.
            default:
                value = ((NativeHomebaseSharingService) target).stopAllSharing(this, 0L);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
        }
        return value;
    }
}

/*
 * Resumes one of five suspend calls picked by callType, in the same way as the other continuations
 * here, except that setResult also hands back receiver so each branch can cast it inline. Case 2
 * alone handles the callee's answer: a suspension marker is returned as is, and any other value
 * goes through ResultWrapper.wrap.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.composer.quickreply.p2bpersistentmenu.P2BPersistentMenuItemRepositoryImpl;
import com.facebook.messaging.homebase.onboarding.HomebaseCreatedThreadCleanup;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.livelocation.repo.LocationSharingRepository;
import com.facebook.messaging.socialcues.repository.ThreadSocialCuesRepository;

public final class SuspendCallContinuationB extends ContinuationImpl {
    public int label;
    /**
     * A long slot alongside the three object slots; this class never reads or writes any of them.
     */
    public long savedLong;
    public Object savedValue1;
    public Object savedValue2;
    public Object savedValue3;
    public Object result;
    public final int callType;
    public final Object receiver;

    public SuspendCallContinuationB(Object obj, Continuation completion, int i) {
        super(completion);
        this.callType = i;
        this.receiver = obj;
    }

    // Stores the resumed result, flags the continuation as resumed and returns the receiver.
    public static Object setResult(Object obj, SuspendCallContinuationB suspendCallContinuationB) {
        suspendCallContinuationB.result = obj;
        suspendCallContinuationB.label |= Integer.MIN_VALUE;
        // Returning receiver lets a branch record the result and get its call target in one
        // expression, and the recording happens before the cast and the call.
        return suspendCallContinuationB.receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.callType) {
            case 0:
                return P2BPersistentMenuItemRepositoryImpl.loadMenuItems(null, null, (P2BPersistentMenuItemRepositoryImpl) setResult(obj, this), this);
            case 1:
                return ((HomebaseCreatedThreadCleanup) setResult(obj, this)).cleanUpThread(null, null, this, 0L);
            case 2: {
                Object outcome = HomebaseRepositoryCall.execute(null, (HomebaseRepository) setResult(obj, this), null, this);
                // The marker means the call has not finished, so it must reach the caller
                // untouched rather than be wrapped.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return ResultWrapper.wrap(outcome);
            }
            case 3:
                return LocationSharingRepository.updateLocationSharing((LocationSharingRepository) setResult(obj, this), null, this, 0L);
            // Any callType other than 0 to 3 lands here.
            default:
                return ThreadSocialCuesRepository.loadSocialCues(null, (ThreadSocialCuesRepository) setResult(obj, this), this, null);
        }
    }
}

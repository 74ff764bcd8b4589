/*
 * Resumes one of five suspending calls, picked by continuationTag. Each resume stores the incoming
 * value in result and sets the sign bit of stateBits, then calls the selected method with this
 * continuation. Tags 1 and 2 send a finished value through AlphaMath.unwrapResult and return
 * COROUTINE_SUSPENDED unchanged. The others return whatever the callee returns. Several calls pass
 * 0, or a zero byte, after the continuation.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.modularsync.repository.threadlist.AppThreadListViewModel;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;
import com.facebook.presence.note.music.player.NotesMusicGrootComponent$Companion;
import com.meta.mfa.credentialstoreaccessor.MfaBrireNexCredentialStoreAccessor;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ThreadMomentContinuation extends ContinuationImpl {

    /**
     * Holds the value from the most recent resume, written before any branch runs.
     */
    public Object result;

    public int stateBits;

    public final int continuationTag;

    /**
     * These slots and the two int slots are never read or written in this class. Any value in them
     * is set by code that holds this continuation.
     */
    public Object saved1, saved2, saved3, saved4, saved5;

    public int savedInt1, savedInt2;

    /**
     * Cast per tag, so a receiver of another type throws ClassCastException in that branch.
     */
    public final Object receiver;

    public ThreadMomentContinuation(Object receiver, Continuation completion, int continuationTag) {
        super(completion);
        this.continuationTag = continuationTag;
        this.receiver = receiver;
    }

    // Stores the resumed result, flags the state as resuming and hands back the receiver.
    public static Object storeResultAndGetReceiver(Object result, ThreadMomentContinuation continuation) {
        continuation.result = result;
        continuation.stateBits |= 0x80000000;
        return continuation.receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing 0x80000000 keeps the low 31 bits. For example, 0 becomes 0x80000000.
        this.stateBits |= 0x80000000;
        switch (continuationTag) {
            case 0:
                return AppThreadListViewModel.prepopulateThreadPks((AppThreadListViewModel) receiver, null, this);
            case 1: {
                Object o1 = ((MomentRepositoryImpl) receiver).fetchMomentsPage(null, this, 0);
                // A finished value is unwrapped, and COROUTINE_SUSPENDED goes back as it is.
                if (o1 != CoroutineSingletons.COROUTINE_SUSPENDED) return AlphaMath.unwrapResult(o1);
                return o1;
            }
            case 2: {
                Object o2 = ((MomentRepositoryImpl) receiver).loadMoments(null, null, this, 0);
                if (o2 != CoroutineSingletons.COROUTINE_SUSPENDED) return AlphaMath.unwrapResult(o2);
                return o2;
            }
            case 3:
                return ((NotesMusicGrootComponent$Companion) receiver).fetchTrack(null, null, this, 0);
            default:
                // Tag 4 and any unlisted tag resume signPayload, which gets a zero byte as its
                // last argument.
                return ((MfaBrireNexCredentialStoreAccessor) receiver).signPayload(null, null, this, null, (byte) 0);
        }
    }

}

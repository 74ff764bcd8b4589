/*
 * Keeps a suspended coroutine's state for a small group of suspend functions that share one frame
 * layout, and re-enters the right one when the coroutine machinery calls invokeSuspend. Each
 * resume records the delivered value in result, marks flags as resuming, and calls the receiver's
 * suspend function again with this same object as its continuation. That function can then
 * continue from label and the spilled slots rather than start over. clearSpilledValues drops the
 * slot references and leaves label and flags as they are.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapStoryLauncher;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceWindowLoader;
import com.facebook.messaging.quicksnap.repository.audience.MsgrQuicksnapAudienceRepositoryImpl;
import kotlin.coroutines.Continuation;

// Continuation shared by several suspend functions; caseId selects the function to resume.
public final class AudienceContinuation extends ContinuationImpl {

    /**
     * Fixed at construction. Any value other than 1, 7, 8 or 9 falls through to the
     * CandidateCollector branch, so receiver must have the type that matches the chosen case.
     */
    public final int caseId;
    public final Object receiver;

    public Object spilledValue1;

    public Object spilledValue2;

    public Object spilledValue3;

    public Object spilledValue4;

    public int label;

    public int flags;

    public Object result;

    public AudienceContinuation(Object receiver, Continuation completion, int caseId) {
        super(completion);
        this.caseId = caseId;
        this.receiver = receiver;
    }

    /**
     * Hands back receiver so invokeSuspend can cast it for each case. Bits below the sign bit
     * survive, so flags 2 becomes 0x80000002.
     */
    public static Object storeResultAndGetReceiver(Object result, AudienceContinuation continuation) {
        continuation.result = result;
        // Sign bit tells the suspend function it is being resumed.
        continuation.flags |= 0x80000000;
        return continuation.receiver;
    }

    public static void clearSpilledValues(AudienceContinuation continuation) {
        continuation.spilledValue1 = null;
        continuation.spilledValue2 = null;
        continuation.spilledValue3 = null;
        continuation.spilledValue4 = null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object self = storeResultAndGetReceiver(result, this);
        switch (caseId) {
            case 1:
                return ((MappingCollector) self).emit(null, this);
            case 7:
                return ((MsgrQuicksnapRecapStoryLauncher) self).launchStory(null, null, this);
            case 8:
                return ((MsgrQuicksnapAudienceWindowLoader) self).loadNextPage(null, this);
            case 9:
                return ((MsgrQuicksnapAudienceRepositoryImpl) self).renameAudience(null, null, this);
            default:
                return ((CandidateCollector) self).emit(null, this);
        }
    }
}

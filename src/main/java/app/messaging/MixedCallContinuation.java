/*
 * Resumes one of five suspending calls, picked by continuationTag. Every tag above 3, or below 0,
 * goes to loadActivityData. Each resume records the incoming value in result and sets the sign bit
 * of stateBits. It then calls the chosen method with this continuation, null object arguments and
 * the literals false or 0 where the method takes them. Only tag 2 sends a finished value through
 * AlphaMath.unwrapResult.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.aiagent.ssa.scheduledjobs.MobiClawScheduledJobsApi;
import com.facebook.messaging.aibot.proactivenudging.repository.AiBotProactiveNudgingRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource.MsgrQuicksnapAudienceOptionLoader;
import com.facebook.presence.note.settings.ui.NotesSettingsCreationController;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MixedCallContinuation extends ContinuationImpl {

    /**
     * Last value passed to invokeSuspend, stored before the tag is checked.
     */
    public Object result;

    public int stateBits;

    public final int continuationTag;

    /**
     * These slots, savedInt and flag are never read or written in this class. Any value in them
     * comes from code that holds this continuation.
     */
    public Object saved1, saved2, saved3;

    public int savedInt;

    public boolean flag;

    /**
     * Cast to the type of the branch the tag selects, so a mismatch throws ClassCastException.
     */
    public final Object receiver;

    public MixedCallContinuation(Object receiver, Continuation completion, int continuationTag) {
        super(completion);
        this.continuationTag = continuationTag;
        this.receiver = receiver;
    }

    // Stores the resumed result, flags the state as resuming and hands back the receiver.
    public static Object storeResultAndGetReceiver(Object result, MixedCallContinuation continuation) {
        continuation.result = result;
        continuation.stateBits |= 0x80000000;
        return continuation.receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit OR. The low bits stay, so 1 becomes 0x80000001.
        this.stateBits |= 0x80000000;
        switch (continuationTag) {
            case 0:
                return ((MobiClawScheduledJobsApi) receiver).runScheduledJob(null, this, false);
            case 1:
                return ((AiBotProactiveNudgingRepository) receiver).updateAiInitiatedMessagingEnabled(null, false, this);
            case 2: {
                // Passes 0 and false after the continuation. COROUTINE_SUSPENDED is returned as it
                // is, and any finished value is unwrapped.
                Object o = MsgrQuicksnapAudienceOptionLoader.readWindowWithin(null, (MsgrQuicksnapAudienceOptionLoader) receiver, null, null, this, 0, false);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
                return AlphaMath.unwrapResult(o);
            }
            case 3:
                return NotesSettingsCreationController.loadSettings(null, (NotesSettingsCreationController) receiver, this, 0, false);
            default:
                // Static call with the receiver first and false after the continuation.
                return ActivityDataSource.loadActivityData((ActivityDataSource) receiver, null, null, this, false);
        }
    }

}

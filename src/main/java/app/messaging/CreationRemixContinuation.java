/*
 * Resumes one of six suspending methods, picked by continuationTag. Each resume stores the
 * incoming value in result, sets the sign bit of stateBits and calls the chosen method on
 * receiver. This continuation goes in as the last argument, and every other argument is null. Only
 * tag 3 sends a finished value through AlphaMath.unwrapResult. storeResultAndGetReceiver does the
 * same bookkeeping without dispatching.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotCreationService;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotEnhancedCreationService;
import com.facebook.messaging.aibot.botpicker.ugcbot.remix.service.AiBotRemixService;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource.MsgrQuicksnapAudienceOptionLoader;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorSaveUsecase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CreationRemixContinuation extends ContinuationImpl {

    public Object result;

    public int stateBits;

    public final int continuationTag;

    /**
     * Object slots this class never touches, like savedInt. Any value in them belongs to code that
     * holds this continuation.
     */
    public Object saved1, saved2, saved3, saved4, saved5;

    public int savedInt;

    /**
     * Cast to the type of the branch the tag selects. A mismatch throws ClassCastException.
     */
    public final Object receiver;

    public CreationRemixContinuation(Object receiver, Continuation completion, int continuationTag) {
        super(completion);
        this.continuationTag = continuationTag;
        this.receiver = receiver;
    }

    // Stores the resumed result, flags the state as resuming and hands back the receiver.
    public static Object storeResultAndGetReceiver(Object result, CreationRemixContinuation continuation) {
        continuation.result = result;
        continuation.stateBits |= 0x80000000;
        return continuation.receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit only, so the low bits of stateBits stay as they were. For example, 1 becomes
        // 0x80000001.
        this.stateBits |= 0x80000000;
        switch (continuationTag) {
            case 0:
                return ((AiBotCreationService) receiver).generateProfilePicture(null, null, null, null, this);
            case 1:
                return ((AiBotEnhancedCreationService) receiver).initiateCreation(null, null, null, null, this);
            case 2:
                return ((AiBotRemixService) receiver).remixPersona(null, null, null, this);
            case 3: {
                Object o = ((MomentRepositoryImpl) receiver).fetchMoments(null, null, null, null, this);
                // COROUTINE_SUSPENDED goes back as it is. Any other value is unwrapped first.
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) return o;
                return AlphaMath.unwrapResult(o);
            }
            case 4:
                // Static call, with the receiver in the second slot.
                return MsgrQuicksnapAudienceOptionLoader.appendNextPage(null, (MsgrQuicksnapAudienceOptionLoader) receiver, null, null, this);
            default:
                // Tag 5 and every tag above or below the listed cases land here.
                return ((MsgrQuicksnapListEditorSaveUsecase) receiver).saveList(null, null, null, null, null, this);
        }
    }

}

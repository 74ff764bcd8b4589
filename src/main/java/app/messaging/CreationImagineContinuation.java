/*
 * Resumes one of ten suspending methods, chosen by continuationTag, each on a receiver of a
 * different type. On every resume, result first gets the incoming value and stateBits gets its
 * sign bit. Then the selected method is called on receiver with this continuation and null in
 * every other argument slot. Tags 3 to 5 send a finished value through AlphaMath.unwrapResult. The
 * other tags return whatever the called method returns, COROUTINE_SUSPENDED included.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotCreationService;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotEnhancedCreationService;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.services.AiBotImmersivePreviewFetchService;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorSaveUsecase;
import com.facebook.messaging.quicksnap.usecase.archive.MsgrQuicksnapGetArchivesUsecase;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.QuicksnapReplyMessageSendBinder;
import com.meta.metaai.imagine.service.ImagineEditCanvasNetworkService;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CreationImagineContinuation extends ContinuationImpl {

    /**
     * Value from the latest resume, written before the tag is checked, so every branch sees it.
     */
    public Object result;

    public int stateBits;

    /**
     * Fixed at construction. Tags 0 to 8 have their own branches, and every other value, negatives
     * included, goes to editCanvas.
     */
    public final int continuationTag;

    /**
     * Nine object slots that this class never reads or writes, like savedInt below. Any value in
     * them is set and read by code that holds this continuation.
     */
    public Object saved1, saved2, saved3, saved4, saved5, saved6, saved7, saved8, saved9;

    public int savedInt;

    /**
     * Cast in each branch to the type that branch needs, so a tag paired with a receiver of
     * another type throws ClassCastException.
     */
    public final Object receiver;

    public CreationImagineContinuation(Object receiver, Continuation completion, int continuationTag) {
        super(completion);
        this.continuationTag = continuationTag;
        this.receiver = receiver;
    }

    // Stores the resumed result and flags the state as resuming.
    public static void storeResult(Object result, CreationImagineContinuation continuation) {
        continuation.result = result;
        continuation.stateBits |= 0x80000000;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int tag = continuationTag;
        this.result = result;
        // 0x80000000 is the int sign bit. The OR makes stateBits negative and keeps its low 31
        // bits, so 2 becomes 0x80000002.
        this.stateBits |= 0x80000000;
        switch (tag) {
            case 0:
                return ((AiBotCreationService) receiver).savePersona(null, null, null, null, null, null, this);
            case 1:
                return ((AiBotEnhancedCreationService) receiver).updatePersonaImage(null, null, null, this, null, null);
            case 2:
                // Static call, so the receiver goes in as the second argument and the continuation
                // as the last.
                return AiBotImmersivePreviewFetchService.fetchImmersivePreview(null, (AiBotImmersivePreviewFetchService) receiver, null, null, null, null, null, this);
            case 3: {
                Object o1 = ((MomentRepositoryImpl) receiver).loadMomentDraft(null, null, null, null, null, this);
                // A finished value is passed through AlphaMath.unwrapResult. COROUTINE_SUSPENDED
                // comes back unchanged, so the caller sees the suspension.
                if (o1 != CoroutineSingletons.COROUTINE_SUSPENDED) return AlphaMath.unwrapResult(o1);
                return o1;
            }
            case 4: {
                Object o2 = ((MomentRepositoryImpl) receiver).fetchMomentMedia(null, this);
                if (o2 != CoroutineSingletons.COROUTINE_SUSPENDED) return AlphaMath.unwrapResult(o2);
                return o2;
            }
            case 5: {
                Object o3 = ((MomentRepositoryImpl) receiver).syncMoments(null, null, null, this);
                if (o3 != CoroutineSingletons.COROUTINE_SUSPENDED) return AlphaMath.unwrapResult(o3);
                return o3;
            }
            case 6:
                return ((MsgrQuicksnapListEditorSaveUsecase) receiver).saveListItems(null, null, null, null, this);
            case 7:
                return MsgrQuicksnapGetArchivesUsecase.fetchArchives((MsgrQuicksnapGetArchivesUsecase) receiver, null, null, null, this, null);
            case 8:
                return ((QuicksnapReplyMessageSendBinder) receiver).sendReply(null, null, null, this);
            default:
                // Tag 9 and any tag with no case of its own resume editCanvas.
                return ((ImagineEditCanvasNetworkService) receiver).editCanvas(null, null, null, null, this);
        }
    }

}

/*
 * Resumes one of seven suspend functions chosen by caseId, for frames that need only two object
 * slots plus separate label and flags fields. Most branches go through storeResultAndGetReceiver,
 * which saves the delivered value, sets the resume bit and returns receiver for the cast. Case 1
 * works differently: the second constructor creates it with no receiver, and on resume the
 * delivered value is written into receiver instead of result. resetState clears both slots and
 * sets label and flags together.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.common.bitmaps.BitmapUtil;
import com.facebook.messaging.montage.common.model.ResourceCoroutineExtKt;
import com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceWindowLoader;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListSaver$SaveRun;

import dalvik.annotation.optimization.NeverInline;
import kotlin.coroutines.Continuation;

// Continuation shared by several suspend functions; caseId selects the function to resume.
public final class ResourceContinuation extends ContinuationImpl {

    public final int caseId;
    /**
     * Not final, because case 1 uses it to hold the value passed to invokeSuspend.
     */
    public Object receiver;

    public Object spilledValue1;

    public Object spilledValue2;

    public int label;

    public int flags;

    public Object result;

    @NeverInline
    public ResourceContinuation(Object receiver, Continuation completion, int caseId) {
        super(completion);
        this.caseId = caseId;
        this.receiver = receiver;
    }

    /**
     * Used for case 1, whose callee is a static function that takes no receiver, so receiver
     * starts out null.
     */
    public ResourceContinuation(Continuation completion) {
        super(completion);
        this.caseId = 1;
    }

    
    public static Object storeResultAndGetReceiver(Object result, ResourceContinuation continuation) {
        continuation.result = result;
        // Sign bit tells the suspend function it is being resumed.
        continuation.flags |= 0x80000000;
        return continuation.receiver;
    }

    
    /**
     * Sets both fields outright. For example, resetState(c, 2, 0) leaves label at 2 and flags at
     * 0, with no resume bit until the next invokeSuspend.
     */
    public static void resetState(ResourceContinuation continuation, int label, int flags) {
        continuation.spilledValue1 = null;
        continuation.spilledValue2 = null;
        continuation.label = label;
        continuation.flags = flags;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseId) {
            case 0:
                return ((BitmapUtil) storeResultAndGetReceiver(result, this)).loadBitmap(null, this);
            case 1:
                // In this branch result is left untouched and the sign bit is set inline, because
                // storeResultAndGetReceiver would write into result instead.
                receiver = result;
                flags |= 0x80000000;
                return ResourceCoroutineExtKt.loadBitmap(null, this, null);
            case 2:
                return GadgetPetOverlayViewCreator.fetchPetStateSync(null, (GadgetPetOverlayViewCreator) storeResultAndGetReceiver(result, this), null, this, 0);
            case 3:
                return ((CandidateCollector) storeResultAndGetReceiver(result, this)).collect(null, this);
            case 4:
                return MsgrQuicksnapAudienceWindowLoader.fetchAudienceWindow((MsgrQuicksnapAudienceWindowLoader) storeResultAndGetReceiver(result, this), null, null, this);
            case 5:
                return MsgrQuicksnapListSaver$SaveRun.recoverOutcome(null, (MsgrQuicksnapListSaver$SaveRun) storeResultAndGetReceiver(result, this), this);
            default:
                return ((MappingCollector) storeResultAndGetReceiver(result, this)).emit(null, this);
        }
    }
}

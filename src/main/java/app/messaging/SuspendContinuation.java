/*
 * Coroutine continuation shared by several suspend functions, with caseIndex naming which function
 * on target it resumes. On resume, invokeSuspend stores the result and sets the flag bit in label.
 * It then calls the chosen function again with null arguments, passing this continuation back in.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.services.AiBotImmersivePreviewFetchService;

import dalvik.annotation.optimization.NeverInline;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public final Object target;
    public final int caseIndex;
    public Object savedResult;
    public int label;

    @NeverInline
    public SuspendContinuation(final Object target, final Continuation continuation, final int caseIndex) {
        super(continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    // Stores the resume value and flags the continuation as resumed.
    @NeverInline
    public static Object storeResult(final Object result, final SuspendContinuation suspendContinuation) {
        suspendContinuation.savedResult = result;
        // Setting the sign bit leaves the low bits intact: a label of 1 from restart becomes
        // 0x80000001.
        suspendContinuation.label |= Integer.MIN_VALUE;
        return suspendContinuation.target;
    }

    @NeverInline
    public static Object restart(final Object value, final SuspendContinuation suspendContinuation, final FlowEmitter2 flowEmitter2) {
        // label is set to 1 before emit receives this continuation.
        suspendContinuation.label = 1;
        return flowEmitter2.emit(value, suspendContinuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int caseIndex = this.caseIndex;
        final Object storeResult = storeResult(o, this);
        // Each case casts target to the type it expects, so a target of the wrong type throws
        // ClassCastException.
        switch (caseIndex) {
            case 1:
            case 2:
            case 8:
            case 11: {
                return ((MappingCollector2)storeResult).emit(null, this);
            }
            case 5: {
                return ((AiBotImmersivePreviewFetchService)storeResult).fetchPreview(null, null, this);
            }
            case 6: {
                return ((AiBotImmersivePreviewFetchService)storeResult).fetchPreviewDetails(null, null, this);
            }
            case 7: {
                return ((AiBotImmersivePreviewFetchService)storeResult).refreshPreview(null, null, this);
            }
            // Every caseIndex not listed above, such as 0, 3, 4 or 9, resumes a VoiceEventHandler.
            default: {
                return ((VoiceEventHandler)storeResult).emit(null, this);
            }
        }
    }
}

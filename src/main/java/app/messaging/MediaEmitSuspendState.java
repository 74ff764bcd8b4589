/*
 * Resumes one of several suspend calls chosen by tag, each through storeResultTakeReceiver. That
 * helper saves the incoming value, sets the high bit of resumeFlags and returns the final receiver
 * to cast. Tags 2 and 5 share FlowCollectorWrapper.emit, and tags 3 and 4 store and load media.
 * Tag 1 retries with backoff and 6 loads a cached thumbnail. Tag 0, or any unlisted tag, emits
 * through HatchEventDispatcher.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchComposerThumbnailCache;

import kotlin.coroutines.Continuation;

public final class MediaEmitSuspendState extends ContinuationImpl {
    public final Object receiver;
    public Object resumeValue;
    // Selects which suspend call this continuation belongs to.
    public final int tag;
    public int spilledInt0;
    // Label of the suspended call; the sign bit marks a resumption.
    public int resumeFlags;
    public Object spilledLocal0;
    public Object spilledLocal1;
    public Object spilledLocal2;
    public Object spilledLocal3;

    public MediaEmitSuspendState(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.tag = i;
        this.receiver = obj;
    }

    public static Object storeResultTakeReceiver(Object obj, MediaEmitSuspendState state) {
        state.resumeValue = obj;
        state.resumeFlags |= Integer.MIN_VALUE;
        return state.receiver;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.tag) {
            case 1:
                return HatchBrowserController.retryWithBackoff((HatchBrowserController) storeResultTakeReceiver(obj, this), this, null, null);
            // Two tags map to the same emit call, so either tag works with a FlowCollectorWrapper
            // receiver.
            case 2:
            case 5:
                return ((FlowCollectorWrapper) storeResultTakeReceiver(obj, this)).emit(null, this);
            case 3:
                return HatchMediaStore.storeMedia((HatchMediaStore) storeResultTakeReceiver(obj, this), null, null, this);
            case 4:
                return ((HatchMediaStore) storeResultTakeReceiver(obj, this)).loadMedia(null, this);
            case 6:
                return ((HatchComposerThumbnailCache) storeResultTakeReceiver(obj, this)).loadThumbnailCached(null, null, this, null, 0);
            // There is no case 0, so tag 0 lands here together with 7 and beyond and with negative
            // tags.
            default:
                return ((HatchEventDispatcher) storeResultTakeReceiver(obj, this)).emit(null, this);
        }
    }
}

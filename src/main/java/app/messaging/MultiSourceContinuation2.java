/*
 * A continuation frame shared by several suspend methods and selected by variant. Variants 0 and 1
 * load stickers on StickerSuggestionsController; 2 and 3 load thread list pages on
 * MessengerMsysDbNetworkFetcher; 4 to 7 run queries or an update on MDCoreAuthoritativeStoreImpl.
 * Each resume records the result, sets the sign bit of resumeFlags and re-enters the owner's
 * method with this frame.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.composer.avatar.StickerSuggestionsController;
import com.facebook.messaging.modularsync.networkfetcher.MessengerMsysDbNetworkFetcher;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;

import dalvik.annotation.optimization.NeverInline;

public final class MultiSourceContinuation2 extends ContinuationImpl {
    public final Object owner;
    public Object ownerRef;

    public Object cursor;

    public int resumeState;
    public Object inputValue;
    public int resumeFlags;
    public Object stage1Result;

    /**
     * Fixed per frame. The owner must be of the type its variant casts to, or resuming throws
     * ClassCastException; for example, variant 4 requires an MDCoreAuthoritativeStoreImpl.
     */
    public final int variant;

    public MultiSourceContinuation2(Object owner, Continuation completion, int variant) {
        super(completion);
        this.variant = variant;
        this.owner = owner;
    }

    @NeverInline
    public static Object attachResult(final Object result, final MultiSourceContinuation2 multiSourceContinuation2) {
        multiSourceContinuation2.inputValue = result;
        multiSourceContinuation2.resumeFlags |= Integer.MIN_VALUE;
        return multiSourceContinuation2.owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                this.inputValue = result;
                this.resumeFlags |= Integer.MIN_VALUE;
                return StickerSuggestionsController.loadStickers((StickerSuggestionsController) this.owner, null, null, this);
            }
            case 1: {
                this.inputValue = result;
                this.resumeFlags |= Integer.MIN_VALUE;
                return StickerSuggestionsController.loadStickerPage((StickerSuggestionsController) this.owner, null, this);
            }
            case 2: {
                return MessengerMsysDbNetworkFetcher.loadThreadListPageWithParticipants((MessengerMsysDbNetworkFetcher) attachResult(result, this), null, null, this, 0);
            }
            case 3: {
                return MessengerMsysDbNetworkFetcher.loadThreadListPageWithRecentMessages((MessengerMsysDbNetworkFetcher) attachResult(result, this), null, null, this, 0);
            }
            case 4: {
                return ((MDCoreAuthoritativeStoreImpl) attachResult(result, this)).queryFirst(null, null, null, this, 0);
            }
            case 5: {
                return ((MDCoreAuthoritativeStoreImpl) attachResult(result, this)).queryAll(null, null, null, this, 0);
            }
            case 6: {
                return ((MDCoreAuthoritativeStoreImpl) attachResult(result, this)).queryLatest(null, null, null, this, 0);
            }
            // Any variant above 6 resumes storeUpdate, which takes this continuation as its second
            // argument rather than its fourth.
            default: {
                return ((MDCoreAuthoritativeStoreImpl) attachResult(result, this)).storeUpdate(null, this, null);
            }
        }
    }
}

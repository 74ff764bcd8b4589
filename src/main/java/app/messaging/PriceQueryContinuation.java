/*
 * Resumes one of five suspend calls after a suspension, chosen by kind, and passes this object
 * back as the continuation. The three-argument constructor takes kind and receiver from the
 * caller. The one-argument constructor fixes kind at 1 and leaves receiver null, since
 * fetchListingPrice is static and takes no receiver. The result of the call is returned unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.coroutines.Pool;

import com.facebook.messaging.marketplace.folder.listingnavbar.MarketplaceListingPriceKt;
import com.facebook.messaging.modularsync.models.threadsummary.ThreadKeyResolver;
import com.facebook.messaging.modularsync.networkfetcher.MessengerE2eeMpsNetworkFetcher;
import com.facebook.xapp.messaging.composer.broadcast.common.sender.image.BlurHashMiniPreviewBuilder;
import kotlin.coroutines.Continuation;

public final class PriceQueryContinuation extends ContinuationImpl {
    public long longArg;

    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    /**
     * Not final: for kind 1 invokeSuspend overwrites it with the resumed value, while every other
     * kind keeps it as the call target and stores the resumed value in thirdArg instead.
     */
    public Object receiver;

    public int resumeLabel;
    public final int kind;

    public PriceQueryContinuation(Object obj, Continuation continuation, int i) {
        this.kind = i;
        this.receiver = obj;
        super(continuation);
    }

    public PriceQueryContinuation(Continuation continuation) {
        this.kind = 1;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any kind outside 0 to 3, such as 4 or -1, goes to buildPreview.
        switch (kind) {
            case 0:
                thirdArg = obj;
                resumeLabel |= Integer.MIN_VALUE;
                return ((Pool) receiver).A01(this, null, 0L);
            case 1:
                receiver = obj;
                resumeLabel |= Integer.MIN_VALUE;
                return MarketplaceListingPriceKt.fetchListingPrice(null, this, 0L);
            case 2:
                thirdArg = obj;
                resumeLabel |= Integer.MIN_VALUE;
                return ((ThreadKeyResolver) receiver).resolveThreadKey(null, null, this);
            case 3:
                thirdArg = obj;
                resumeLabel |= Integer.MIN_VALUE;
                return MessengerE2eeMpsNetworkFetcher.fetchMissingMessages((MessengerE2eeMpsNetworkFetcher) receiver, null, null, this);
            default:
                thirdArg = obj;
                resumeLabel |= Integer.MIN_VALUE;
                return ((BlurHashMiniPreviewBuilder) receiver).buildPreview(null, this, null, 0L);
        }
    }
}

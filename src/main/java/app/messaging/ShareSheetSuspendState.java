/*
 * Gives five suspend calls one continuation class, with the tag choosing which is re-entered. Tag
 * 0 processes a structured data change, 1 sends a control-plane request, 2 completes onboarding
 * and 3 shares from the share sheet; any other tag shares a shopping product. Every path records
 * the resumed value, sets bit 31 of resumeFlags and calls the target again with this object,
 * returning its result.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.browser.lite.extensions.innerframe.OnStructuredDataChangeHandler;
import com.meta.hatch.network.controlplane.HatchControlPlaneClient;
import com.meta.hatch.onboarding.HatchOnboardingCompletionRepository;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.hatch.ui.chat.productactions.ShoppingProductShareKt;
import kotlin.coroutines.Continuation;

public final class ShareSheetSuspendState extends ContinuationImpl {
    /**
     * Call target for tags 0 to 3. Any other tag writes the resumed value here because
     * shareProduct has no receiver.
     */
    public Object receiver;
    public Object resumeValue;
    // Selects which suspend call this continuation belongs to.
    public final int tag;
    // Label of the suspended call; the sign bit marks a resumption.
    public int resumeFlags;
    public Object spilledLocal0;
    public Object spilledLocal1;
    public Object spilledLocal2;
    public Object spilledLocal3;
    public Object spilledLocal4;
    public Object spilledLocal5;

    public ShareSheetSuspendState(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.tag = i;
        this.receiver = obj;
    }

    /**
     * Tag 4 lands in the shareProduct branch, which takes no receiver, so none is needed.
     */
    public ShareSheetSuspendState(Continuation continuation) {
        super(continuation);
        this.tag = 4;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.tag;
        if (i != 0) {
            if (i == 1) {
                this.resumeValue = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((HatchControlPlaneClient) this.receiver).sendRequest(null, null, null, this, null);
            } else if (i == 2) {
                this.resumeValue = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                // The repository is the third argument of this static call, not the first.
                return HatchOnboardingCompletionRepository.complete(null, null, (HatchOnboardingCompletionRepository) this.receiver, null, null, this);
            } else if (i == 3) {
                this.resumeValue = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                // Here the view model is the fifth argument.
                return HatchShareSheetViewModel.share(null, null, null, null, (HatchShareSheetViewModel) this.receiver, null, null, this);
            } else {
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ShoppingProductShareKt.shareProduct(null, null, null, null, null, this);
            }
        } else {
            this.resumeValue = obj;
            this.resumeFlags |= Integer.MIN_VALUE;
            return OnStructuredDataChangeHandler.processStructuredDataChange(null, (OnStructuredDataChangeHandler) this.receiver, null, null, null, this);
        }
    }
}

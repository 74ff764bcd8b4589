/*
 * Resumes one of seven suspend calls chosen by kind, on a reply hold, the browser controller, idea
 * cards, the library or bug-report screenshots. invokeSuspend reads the kind and receiver, then
 * calls storeResult to save the resumed value and flag the resume in label. It then re-enters the
 * chosen call with itself as the continuation. No branch inspects or wraps the callee's return; it
 * goes straight back to the caller, suspension marker included.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.quicksnap.consumption.viewer.singlestack.MsgrInstantsReplyTripHold;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.settings.support.HatchBugReportScreenshotUtil;

public final class BugReportContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public int I$0;
    public Object result;
    // Selects which suspend call this continuation resumes.
    public final int kind;
    public final Object this$0;

    public BugReportContinuation(Object object, SuspendContinuation continuation, int n2) {
        super(continuation);
        kind = n2;
        this.this$0 = object;
    }

    /**
     * Sets label's sign bit without touching the lower bits, so a label of 2 becomes MIN_VALUE|2
     * and the saved state survives.
     */
    public static void storeResult(Object object, BugReportContinuation continuation) {
        continuation.result = object;
        continuation.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n2 = kind;
        Object object2 = this.this$0;
        // Runs before the switch, so every branch re-enters its call with result and the flag
        // already set.
        storeResult(object, this);
        switch (n2) {
            case 0: {
                return ((MsgrInstantsReplyTripHold)object2).runReplyTripHold(this);
            } 
            case 1: {
                return HatchBrowserController.waitForPresentedTask((HatchBrowserController)object2, this);
            } 
            case 2: {
                // Kinds 1 and 2 share the HatchBrowserController receiver type but resume
                // different calls, so only kind separates waiting for a presented task from
                // verifying control.
                return HatchBrowserController.verifyControl((HatchBrowserController)object2, this, 0);
            } 
            case 3: {
                return ((IdeaCardsDataSource)object2).loadCards(this);
            } 
            case 4: {
                return ((IdeaCardsDataSource)object2).refreshCards(null, this);
            } 
            case 5: {
                return HatchLibraryRepository.loadItems((HatchLibraryRepository)object2, this, 0);
            } 
            default: 
        }
        // Kind 6 and any unmatched kind end here, with this$0 cast to
        // HatchBugReportScreenshotUtil.
        return HatchBugReportScreenshotUtil.capture(null, null, (HatchBugReportScreenshotUtil)object2, this);
    }
}

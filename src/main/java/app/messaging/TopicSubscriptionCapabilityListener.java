/*
 * Thread-summary listener that copies each updated thread's capabilities onto the
 * topic-subscription digest bottom sheet it was built with, so the sheet always holds the latest
 * value.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.xma.topicsubscription.TopicSubscriptionDigestBottomSheet;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class TopicSubscriptionCapabilityListener implements ThreadSummaryListener4 {
    public final TopicSubscriptionDigestBottomSheet sheet;

    public TopicSubscriptionCapabilityListener(TopicSubscriptionDigestBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onThreadUpdated(ThreadSummary summary) {
        TopicSubscriptionDigestBottomSheet sheet = this.sheet;
        Capabilities capabilities = null;

        // A null summary sets the sheet's capabilities to null rather than keeping the previous
        // value.
        if (summary != null) {
            Capabilities threadCaps = summary.capabilities;
            capabilities = threadCaps;
        }

        MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        sheet.capabilities = capabilities;
    }
}

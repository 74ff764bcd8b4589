/*
 * Shared viewer actions for a montage viewer. Each method picks its behaviour by testing whether
 * the instance is a ReplyViewerHelper or a DefaultViewerHelper and then works on that subclass's
 * fragment. Several actions, namely reply presence, bucket replies, load-duration logging and the
 * full timestamp step, apply only to the reply variant and do nothing or less for the default one.
 * Methods that cast to DefaultViewerHelper in the non-reply case throw ClassCastException for any
 * other subclass.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.messaging.montage.model.MontageBucket;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;
import com.facebook.user.model.UserKey;

public abstract class MontageViewerHelper {

    public void clearReplyPresenceIndicator() {
        if (this instanceof ReplyViewerHelper) {
            // A missing stub holder is treated as an error and throws rather than being skipped.
            PromptStubHolder stubHolder = ((ReplyViewerHelper) this).fragment.replyPresenceIndicatorPromptStubHolder;
            if (stubHolder == null) {
                Preconditions2.requireField("replyPresenceIndicatorPromptStubHolder");
                throw ExceptionFactory.createAndThrow();
            }
            stubHolder.hide();
        }
    }

    public void hideMontageOverlay() {
        MontageViewerFragment fragment = this instanceof ReplyViewerHelper ? ((ReplyViewerHelper) this).fragment : ((DefaultViewerHelper) this).fragment;
        // Unlike showMontageOverlay, this first calls RectFactory.getState with STATE_REPLY; after
        // that both methods call updateOverlay with true.
        RectFactory.getState(fragment, IntConstants.STATE_REPLY);
        MontageViewerFragment.updateOverlay(fragment, true);
    }

    /**
     * Opens the fragment's current bucket with a reply callback. It does nothing unless the helper
     * is a reply helper, a bucket is loaded, and both the first card's id and the bucket owner's
     * key are present; str must be non-null.
     */
    public void openBucketReply(MessageRow2 messageRow2, String str) {
        if (this instanceof ReplyViewerHelper) {
            Preconditions2.checkNotNull(str);
            MontageViewerFragment fragment = ((ReplyViewerHelper) this).fragment;
            MontageViewerBucketHolder montageViewerBucketHolder = fragment.bucketHolder;
            MontageBucket montageBucket = montageViewerBucketHolder == null ? null : montageViewerBucketHolder.bucket;
            if (montageBucket == null) {
                return;
            }
            MontageCard firstCard = RectFactory.getFirstCard(montageBucket);
            String cardId = firstCard == null ? null : firstCard.cardId;
            UserKey userKey = montageBucket.ownerKey;
            if (cardId != null && userKey != null) {
                Context requireContext = fragment.requireContext();
                MontageViewerFragment.openBucket(requireContext, montageBucket, new BucketReplyCallback(requireContext, messageRow2, fragment, str, cardId), fragment);
            }
        }
    }

    public void onFragmentSelected(BaseFragment4 bannerCommonDeps) {
        MontageViewerFragment fragment = this instanceof ReplyViewerHelper ? ((ReplyViewerHelper) this).fragment : ((DefaultViewerHelper) this).fragment;
        // The state is reset only when the given fragment is visible and is the one the viewer
        // reports as selected, so calls from other pages are ignored.
        if (bannerCommonDeps.isVisible() && bannerCommonDeps == MontageViewerFragment.getSelectedFragment(fragment)) {
            MontageViewerFragment.setState(fragment, IntConstants.STATE_DEFAULT);
        }
    }

    public void recordLoadDuration(BaseFragment4 bannerCommonDeps, long durationMs) {
        if (this instanceof ReplyViewerHelper) {
            MontageViewerFragment fragment = ((ReplyViewerHelper) this).fragment;
            if (bannerCommonDeps.isVisible() && bannerCommonDeps == MontageViewerFragment.getSelectedFragment(fragment)) {
                LoadDurationLogger logger = (LoadDurationLogger) ServiceLocator7.get(fragment.loadDurationLoggerProvider);
                String duration = String.valueOf(durationMs);
                // The duration is stored as a decimal string under the load_duration extra, so
                // 1250 becomes "1250".
                logger.extras.put("load_duration", duration);
            }
        }
    }

    public void showMontageOverlay() {
        MontageViewerFragment fragment = this instanceof ReplyViewerHelper ? ((ReplyViewerHelper) this).fragment : ((DefaultViewerHelper) this).fragment;
        MontageViewerFragment.updateOverlay(fragment, true);
    }

    public void updateViewerTimestamp() {
        if (this instanceof ReplyViewerHelper) {
            MontageViewerFragment fragment = ((ReplyViewerHelper) this).fragment;
            // loadStartMillis is only set while it is still zero, so repeated calls keep the first
            // timestamp.
            if (fragment.loadStartMillis == 0L) {
                fragment.loadStartMillis = ViewHelpers3.getFragmentNowMillis(fragment);
            }
            MontageViewerFragment.prepareViewer(fragment);
            View view = fragment.getView();
            // Without an attached view the start task is not posted at all.
            if (view != null) {
                view.post(new FragmentStartTask(fragment));
                return;
            }
            return;
        }
        MontageViewerFragment fragment2 = ((DefaultViewerHelper) this).fragment;
        // The default helper only records viewStartMillis, and only while loadStartMillis is still
        // zero; it neither prepares the viewer nor posts a task.
        if (fragment2.loadStartMillis == 0L) {
            fragment2.viewStartMillis = ViewHelpers3.getFragmentNowMillis(fragment2);
        }
    }
}

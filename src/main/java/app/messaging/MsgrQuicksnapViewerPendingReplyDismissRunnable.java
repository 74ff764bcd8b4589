/*
 * Completes a deferred dismissal of the pending-reply overlay. If the fragment is added and a
 * dismissal is still pending, it clears the pending flag. It then asks the reply fragment to show
 * its composer, or refreshes the reply state when no ThumbnailUpdater is available.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

public final class MsgrQuicksnapViewerPendingReplyDismissRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapViewerFragment$postPendingReplyOverlayDismissal$1";
    public final MsgrQuicksnapViewerFragment fragment;

    public MsgrQuicksnapViewerPendingReplyDismissRunnable(MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment) {
        this.fragment = msgrQuicksnapViewerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment = this.fragment;
        // Both conditions must hold, and the flag is cleared at once, so a second run after it has
        // been cleared does nothing.
        if (msgrQuicksnapViewerFragment.isAdded() && msgrQuicksnapViewerFragment.postDismissPending) {
            msgrQuicksnapViewerFragment.postDismissPending = false;
            Fragment replyFragment = ContactsHelper.getReplyFragment(msgrQuicksnapViewerFragment);
            // The instanceof test also yields null when getReplyFragment returns null, which sends
            // control to refreshReplyState.
            ThumbnailUpdater thumbnailUpdater = replyFragment instanceof ThumbnailUpdater ? (ThumbnailUpdater) replyFragment : null;
            if (thumbnailUpdater != null) {
                thumbnailUpdater.showComposerIfReady();
            } else {
                msgrQuicksnapViewerFragment.refreshReplyState();
            }
        }
    }
}

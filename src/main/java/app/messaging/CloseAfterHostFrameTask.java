/*
 * Runnable that closes the share fragment if it is still added.
 */
package app.messaging;

import com.facebook.messaging.socialmessenger.creation.audience.fragment.ShareWithAudienceFragment;

public final class CloseAfterHostFrameTask implements Runnable {
    public static final String __redex_internal_original_name = "ShareWithAudienceFragment$closeAfterHostFrame$1$1$1";
    public final ShareWithAudienceFragment fragment;

    public CloseAfterHostFrameTask(ShareWithAudienceFragment shareWithAudienceFragment) {
        this.fragment = shareWithAudienceFragment;
    }

    @Override
    public final void run() {
        ShareWithAudienceFragment shareWithAudienceFragment = this.fragment;
        // By the time a posted task runs, the fragment may already have been removed; isAdded
        // keeps close from being called on a fragment that is no longer added.
        if (shareWithAudienceFragment.isAdded()) {
            shareWithAudienceFragment.close();
        }
    }
}

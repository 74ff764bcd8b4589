/*
 * Posts a CloseShareAudienceRunnable for the fragment to the content view instead of closing right
 * away, so the close runs as a later queued message on that view's thread.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.socialmessenger.creation.audience.fragment.ShareWithAudienceFragment;

public final class ShareAudienceCloseTask implements Runnable {
    public static final String __redex_internal_original_name = "ShareWithAudienceFragment$closeAfterHostFrame$1$run$$inlined$doOnPreDraw$1";
    public final ShareWithAudienceFragment fragment;
    public final View view;
    public final View contentView;

    public ShareAudienceCloseTask(View view, View contentView, ShareWithAudienceFragment fragment) {
        this.view = view;
        this.contentView = contentView;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View target = this.contentView;
        ShareWithAudienceFragment fragment = this.fragment;
        // Posting defers the close until the content view's queue reaches it; the view field is
        // not used here.
        target.post(new CloseShareAudienceRunnable(fragment));
    }
}

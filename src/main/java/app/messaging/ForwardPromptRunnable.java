/*
 * Answers a forward prompt by opening the camera through the fragment's composer media host, when
 * one exists, and then dismissing the composer.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class ForwardPromptRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MediaViewFragment$registerMediaViewerComposerController$1$1$forwardPromptWithMedia$1";
    public final MediaViewFragment fragment;

    public ForwardPromptRunnable(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

    @Override
    public final void run() {
        ComposerMediaHost composerMediaHost = this.fragment.composerMediaHost;
        if (composerMediaHost != null) {
            composerMediaHost.onOpenCamera();
        }
        // Dismissal runs even when no media host is set, so the composer closes in both cases.
        MediaViewFragment.dismissComposer(this.fragment);
    }
}

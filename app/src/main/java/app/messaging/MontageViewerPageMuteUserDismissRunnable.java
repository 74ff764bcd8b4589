/*
 * Asks the viewer to handle a mute of this page's bucket owner by calling muteUserStory with
 * MUTE_USER and the bucket key's id. The run stops silently when the page lacks either its viewer
 * fragment or its bucket.
 */
package app.messaging;

import com.facebook.messaging.montage.model.MontageBucket;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;

// After muting a user's story, tells the viewer to move past that user's bucket.
public final class MontageViewerPageMuteUserDismissRunnable implements Runnable {

    public final StoryViewerState pageFragment;

    public MontageViewerPageMuteUserDismissRunnable(
            StoryViewerState pageFragment) {
        this.pageFragment = pageFragment;
    }

    @Override
    public void run() {
        StoryViewerState fragment =
                this.pageFragment;
        MontageViewerFragment viewerFragment = fragment.viewerFragment;
        MontageBucket bucket = fragment.bucket;
        // Both references are needed: the viewer performs the mute, and the bucket supplies the
        // id.
        if (viewerFragment == null || bucket == null) {
            return;
        }
        MontageViewerFragment.muteUserStory(
                viewerFragment, LazyMode.MUTE_USER, bucket.bucketKey.id);
    }
}

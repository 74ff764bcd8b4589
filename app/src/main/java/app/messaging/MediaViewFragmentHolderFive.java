/*
 * Wraps one MediaViewFragment; only the reference is kept, so readers reach the caller's fragment.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class MediaViewFragmentHolderFive {
    public final MediaViewFragment fragment;

    public MediaViewFragmentHolderFive(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

}

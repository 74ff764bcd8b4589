/*
 * Holds one MediaViewFragment in a final field, which the constructor assigns exactly once.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class MediaViewFragmentHolderTwo {
    public final MediaViewFragment fragment;

    public MediaViewFragmentHolderTwo(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

}

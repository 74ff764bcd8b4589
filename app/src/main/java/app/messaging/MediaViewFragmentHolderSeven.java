/*
 * Holds a MediaViewFragment reference that the constructor assigns once and nothing can reassign.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class MediaViewFragmentHolderSeven {
    public final MediaViewFragment fragment;

    public MediaViewFragmentHolderSeven(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

}

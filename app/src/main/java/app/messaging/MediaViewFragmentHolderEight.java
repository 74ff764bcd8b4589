/*
 * Final reference to one MediaViewFragment, passed in at construction and readable through
 * fragment.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class MediaViewFragmentHolderEight {
    public final MediaViewFragment fragment;

    public MediaViewFragmentHolderEight(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

}

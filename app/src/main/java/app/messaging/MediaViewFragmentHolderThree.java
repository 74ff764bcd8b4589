/*
 * Stores a single MediaViewFragment reference, supplied by the caller and fixed at construction.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class MediaViewFragmentHolderThree {
    public final MediaViewFragment fragment;

    public MediaViewFragmentHolderThree(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

}

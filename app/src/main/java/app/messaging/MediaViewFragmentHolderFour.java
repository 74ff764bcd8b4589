/*
 * Final MediaViewFragment reference, set when this holder is built and never replaced afterwards.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class MediaViewFragmentHolderFour {
    public final MediaViewFragment fragment;

    public MediaViewFragmentHolderFour(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

}

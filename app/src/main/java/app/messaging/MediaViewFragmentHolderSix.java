/*
 * Keeps the given MediaViewFragment in a final field for the whole lifetime of this holder.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class MediaViewFragmentHolderSix {
    public final MediaViewFragment fragment;

    public MediaViewFragmentHolderSix(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

}

/*
 * Stores one MediaViewFragment in a final field; the fragment object itself is not copied.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class MediaViewFragmentHolderNine {
    public final MediaViewFragment fragment;

    public MediaViewFragmentHolderNine(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

}

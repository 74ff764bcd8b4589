/*
 * Keeps a single MediaViewFragment, fixed by the constructor and never changed afterwards by this
 * holder.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class MediaViewFragmentHolderTen {
    public final MediaViewFragment fragment;

    public MediaViewFragmentHolderTen(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

}

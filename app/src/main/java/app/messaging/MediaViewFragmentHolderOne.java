/*
 * Keeps a final reference to one MediaViewFragment, set by the constructor and never reassigned
 * afterwards.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class MediaViewFragmentHolderOne {
    public final MediaViewFragment fragment;

    public MediaViewFragmentHolderOne(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

}

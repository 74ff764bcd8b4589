/*
 * Keeps a final reference to one MediaViewFragment, passed in at construction and never
 * reassigned.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class MediaViewFragmentHolder {
    public final MediaViewFragment fragment;
    public MediaViewFragmentHolder(MediaViewFragment fragment) {
        this.fragment = fragment;
    }
}

package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

/**
 * Holder for a mutable int and a MediaViewFragment.
 */
public final class MediaViewHolder {

    /**
     * Not set by the constructor, so it starts at zero and is freely mutable.
     */
    public int count;
    public final MediaViewFragment fragment;

    /**
     * Constructs the holder with a MediaViewFragment.
     *
     * @param mediaViewFragment the MediaViewFragment instance
     */
    public MediaViewHolder(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }
}

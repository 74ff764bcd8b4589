/*
 * Holds one FullScreenMediaViewFragment, set once at construction in a final public field, so the
 * reference cannot be swapped later.
 */
package app.messaging;

import com.facebook.messaging.storagemanagement.mediamanager.fragment.FullScreenMediaViewFragment;

public final class FullScreenMediaViewFragmentHolder {
    public final FullScreenMediaViewFragment fragment;

    public FullScreenMediaViewFragmentHolder(final FullScreenMediaViewFragment fullScreenMediaViewFragment) {
        this.fragment = fullScreenMediaViewFragment;
    }
}

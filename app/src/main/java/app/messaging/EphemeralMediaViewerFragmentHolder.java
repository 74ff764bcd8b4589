/*
 * Keeps a final reference to one EphemeralMediaViewerFragment, supplied by the caller and fixed
 * for this holder's lifetime.
 */
package app.messaging;

import com.facebook.messaging.media.ephemeralmedia.viewer.EphemeralMediaViewerFragment;

public final class EphemeralMediaViewerFragmentHolder {
    public final EphemeralMediaViewerFragment fragment;

    public EphemeralMediaViewerFragmentHolder(EphemeralMediaViewerFragment ephemeralMediaViewerFragment) {
        this.fragment = ephemeralMediaViewerFragment;
    }
}

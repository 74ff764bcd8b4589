/*
 * Keeps the MontageViewerFragment passed to the constructor in a final field, so that same
 * fragment can be reached later.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

public final class MontageViewerFragmentHolderH {
    public final MontageViewerFragment fragment;

    public MontageViewerFragmentHolderH(MontageViewerFragment fragment) {
        this.fragment = fragment;
    }
}

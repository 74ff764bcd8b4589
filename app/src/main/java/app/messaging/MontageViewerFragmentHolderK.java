/*
 * Keeps the MontageViewerFragment passed to the constructor in a final field, so that same
 * fragment can be reached later.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

public final class MontageViewerFragmentHolderK {
    public final MontageViewerFragment fragment;

    public MontageViewerFragmentHolderK(MontageViewerFragment fragment) {
        this.fragment = fragment;
    }
}

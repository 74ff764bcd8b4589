/*
 * Keeps the MontageViewerFragment passed to the constructor in a final field, so that same
 * fragment can be reached later.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

public final class MontageViewerFragmentHolderJ {
    public final MontageViewerFragment fragment;

    public MontageViewerFragmentHolderJ(MontageViewerFragment fragment) {
        this.fragment = fragment;
    }
}

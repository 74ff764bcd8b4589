/*
 * Passes the held viewer fragment to the static clearFocusAndCompose helper when run, but only
 * while the fragment is still added. Once it is removed, the Runnable does nothing.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

public final class MsgrQuicksnapViewerRemoveWindowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapViewerFragment$removeViewerWindowAfterDispatch$1";
    public final MsgrQuicksnapViewerFragment fragment;

    public MsgrQuicksnapViewerRemoveWindowRunnable(MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment) {
        this.fragment = msgrQuicksnapViewerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment = this.fragment;
        if (msgrQuicksnapViewerFragment.isAdded()) {
            MsgrQuicksnapViewerFragment.clearFocusAndCompose(msgrQuicksnapViewerFragment);
        }
    }
}

/*
 * Resets the viewer's pause state when run by clearing wasPaused and passing false to
 * setViewerFlag for the held fragment.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

public final class MsgrQuicksnapViewerReportRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapViewerFragment$overflowMenuActionItemListener$1$onReportClicked$1$1";
    public final MsgrQuicksnapViewerFragment fragment;

    public MsgrQuicksnapViewerReportRunnable(MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment) {
        this.fragment = msgrQuicksnapViewerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment = this.fragment;
        // wasPaused is cleared before the viewer flag changes, so anything reacting to that change
        // already sees the fragment as not paused.
        msgrQuicksnapViewerFragment.wasPaused = false;
        QuicksnapViewerUtils.setViewerFlag(msgrQuicksnapViewerFragment, false);
    }
}

/*
 * Clears the viewer fragment's wasPaused flag and passes false to setViewerFlag when run. It does
 * the same work as the viewer-fragment report runnable, but for the overflow-menu path.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

public final class MsgrQuicksnapOverflowReportRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapViewerFragmentOverflowAndNavbarKt$showSingleStackOverflowMenu$1$onReportClicked$1$1";
    public final MsgrQuicksnapViewerFragment fragment;

    public MsgrQuicksnapOverflowReportRunnable(MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment) {
        this.fragment = msgrQuicksnapViewerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment = this.fragment;
        // The order matches the other report path: wasPaused is cleared before the viewer flag
        // changes.
        msgrQuicksnapViewerFragment.wasPaused = false;
        QuicksnapViewerUtils.setViewerFlag(msgrQuicksnapViewerFragment, false);
    }
}

/*
 * Runs the archive fragment's detach handling by passing the held fragment to the static
 * onDetached helper when run. The work therefore happens when the Runnable executes, not when it
 * is built.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.consumption.archive.cardviewer.MsgrQuicksnapArchiveCardLazyListFragment;

public final class MsgrQuicksnapArchiveFragmentDetachRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapArchiveCardLazyListFragment$overlayDetectionCallbacks$1$onFragmentDetached$1";
    public final MsgrQuicksnapArchiveCardLazyListFragment fragment;

    public MsgrQuicksnapArchiveFragmentDetachRunnable(MsgrQuicksnapArchiveCardLazyListFragment msgrQuicksnapArchiveCardLazyListFragment) {
        this.fragment = msgrQuicksnapArchiveCardLazyListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MsgrQuicksnapArchiveCardLazyListFragment.onDetached(this.fragment);
    }
}

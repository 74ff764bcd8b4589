/*
 * Mutes the conversation from the overflow menu when run. muteConversation is called only if the
 * viewer fragment is still added, so an execution after the fragment is removed does nothing.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

public final class MsgrQuicksnapOverflowMuteRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapViewerFragmentOverflowAndNavbarKt$showSingleStackOverflowMenu$1$onMuteClicked$2";
    public final MsgrQuicksnapViewerFragment fragment;

    public MsgrQuicksnapOverflowMuteRunnable(MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment) {
        this.fragment = msgrQuicksnapViewerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment = this.fragment;
        if (msgrQuicksnapViewerFragment.isAdded()) {
            msgrQuicksnapViewerFragment.muteConversation();
        }
    }
}

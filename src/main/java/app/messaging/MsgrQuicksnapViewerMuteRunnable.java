/*
 * Calls muteConversation on the held viewer fragment whenever the Runnable executes, so the mute
 * happens at that later point rather than when the Runnable is created.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

public final class MsgrQuicksnapViewerMuteRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapViewerFragment$overflowMenuActionItemListener$1$onMuteClicked$1$2";
    public final MsgrQuicksnapViewerFragment fragment;

    public MsgrQuicksnapViewerMuteRunnable(MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment) {
        this.fragment = msgrQuicksnapViewerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.muteConversation();
    }
}

/*
 * Runnable that dismisses the undo-send toast view by setting its visibility to 8 (View.GONE); the
 * view stays in its parent, so changing visibility can show it again.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapUndoSendToastView;

public final class DismissUndoToastTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapUndoSendToastView$dismiss$1";
    public final MsgrQuicksnapUndoSendToastView toastView;

    public DismissUndoToastTask(MsgrQuicksnapUndoSendToastView undoSendToastView) {
        this.toastView = undoSendToastView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.toastView.setVisibility(8);
    }
}

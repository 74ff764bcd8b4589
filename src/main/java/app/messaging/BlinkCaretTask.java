/*
 * Self-rescheduling Runnable that toggles the caption view's caretVisible flag, redraws the view
 * and posts itself again after 500 ms, so the caret blinks on a 1 s cycle.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCornerArcCaptionView;

public final class BlinkCaretTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapCornerArcCaptionView$blinkCaret$1";
    public final MsgrQuicksnapCornerArcCaptionView captionView;

    @Override // java.lang.Runnable
    public void run() {
        MsgrQuicksnapCornerArcCaptionView msgrQuicksnapCornerArcCaptionView = this.captionView;
        msgrQuicksnapCornerArcCaptionView.caretVisible = !msgrQuicksnapCornerArcCaptionView.caretVisible;
        msgrQuicksnapCornerArcCaptionView.invalidate();
        // Nothing here stops the loop; it continues until this callback is removed from the view.
        msgrQuicksnapCornerArcCaptionView.postDelayed(this, 500);
    }

    public BlinkCaretTask(MsgrQuicksnapCornerArcCaptionView msgrQuicksnapCornerArcCaptionView) {
        this.captionView = msgrQuicksnapCornerArcCaptionView;
    }
}

/*
 * Resets the caption overlay when it is dismissed. The caption text is cleared, and the overlay
 * fades back in only when the edit text does not have focus. A string resource is announced for
 * accessibility on every dismissal.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCaptionEditText;

public final class CaptionDismissAnimator implements DismissListener22 {
    public final CaptionOverlay captionOverlay;

    public CaptionDismissAnimator(CaptionOverlay overlay) {
        this.captionOverlay = overlay;
    }

    @Override
    public final void onDismiss() {
        CaptionOverlay overlay = this.captionOverlay;
        MsgrQuicksnapCaptionEditText captionEditText = overlay.captionEditText;
        captionEditText.setText("");
        if (!captionEditText.isFocused()) {
            View view = overlay.overlayView;
            // Setting alpha to 0 first makes the animation to 1 a visible fade-in.
            view.setAlpha(0.0f);
            ViewConstants2.animateAlpha(view, 1.0f).start();
        }
        View view2 = overlay.overlayView;
        view2.announceForAccessibility(view2.getContext().getString(2132030619));
    }
}

/*
 * Capture control that delegates touches, capture state and cancellation to a CaptureButton, and
 * reports the button's layout margins as floats. The button field must be set before any call.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.messaging.montage.composer.capturebutton.CaptureButton;

public final class CaptureButtonControl implements CaptureControl {
    public CaptureButton button;

    @Override
    public float getBottomMargin() {
        return AnalyticsUtils.getMarginParams(button).bottomMargin;
    }

    @Override
    public float getRightMargin() {
        return AnalyticsUtils.getMarginParams(button).rightMargin;
    }

    @Override
    public View getView() {
        return this.button;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return button.handleTouch(event);
    }

    @Override
    public boolean isHeld() {
        // Held covers both an active touch and the button's own held flag, so either one alone is
        // enough.
        return button.isTouchActive() || button.held;
    }

    @Override
    public void cancelCapture() {
        button.cancelCapture();
    }

    @Override
    public boolean isCapturing() {
        return button.isCapturing();
    }
}

/*
 * Capture control backed by a plain View. It reports that view's layout margins but never handles
 * touches, is never held or capturing, and its cancelCapture does nothing.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpCaptureControl implements CaptureControl {
    public View view;

    @Override
    public float getBottomMargin() {
        // The view must be set before margins are requested; the int margin is widened to float.
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
    }

    @Override
    public float getRightMargin() {
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin;
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean isHeld() {
        return false;
    }

    @Override
    public void cancelCapture() {
    }

    @Override
    public boolean isCapturing() {
        return false;
    }
}

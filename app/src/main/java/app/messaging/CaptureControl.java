package app.messaging;

import android.view.MotionEvent;
import android.view.View;

/**
 * What its implementers give: bottom margin, right margin, view, on touch event, held, cancel
 * capture, capturing.
 */
public interface CaptureControl {
    float getBottomMargin();

    float getRightMargin();

    View getView();

    boolean onTouchEvent(MotionEvent event);

    boolean isHeld();

    void cancelCapture();

    boolean isCapturing();
}

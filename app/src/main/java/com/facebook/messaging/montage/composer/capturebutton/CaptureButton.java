package com.facebook.messaging.montage.composer.capturebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The camera's capture button: a touch on it starts a capture, which lasts while the finger is
 * down; lifting the finger ends it and counts as a click, and a cancelled touch drops it.
 */
public class CaptureButton extends View {
    /** Set by the owner while the button is held down outside of a touch (as by a volume key). */
    public boolean held;
    private boolean touchActive;
    private boolean capturing;

    public CaptureButton(Context context) {
        super(context);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the capture on a touch down and ends it on up or cancel; true while a touch is being followed. */
    public boolean handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchActive = true;
                capturing = true;
                setPressed(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!touchActive) {
                    return false;
                }
                touchActive = false;
                capturing = false;
                setPressed(false);
                invalidate();
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                cancelCapture();
                return true;
            default:
                return touchActive;
        }
    }

    public boolean isTouchActive() {
        return touchActive;
    }

    public boolean isCapturing() {
        return capturing;
    }

    /** Drops the capture under way and the touch that drove it. */
    public void cancelCapture() {
        touchActive = false;
        held = false;
        capturing = false;
        setPressed(false);
        invalidate();
    }
}

package app.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A sheet that slides up from the bottom: translationY 0 is fully open, its height fully closed.
 * SheetFlingListener sets wasFlung when the last gesture was a fling.
 */
public class SheetView extends FrameLayout {
    public boolean wasFlung;

    public SheetView(Context context) {
        super(context);
    }

    public SheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Slides the sheet to its open position over durationMs, then runs endAction if given. */
    public void animateOpen(Runnable endAction, int durationMs) {
        android.view.ViewPropertyAnimator animator = animate().translationY(0.0F).setDuration(durationMs);
        if (endAction != null) {
            animator.withEndAction(endAction);
        }
        animator.start();
    }

    /** Slides the sheet down by its full height over durationMs. */
    public void animateClose(int durationMs) {
        animate().translationY((float) getHeight()).setDuration(durationMs).start();
    }
}

package app.messaging;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two callbacks: one per MotionEvent, and onTouchEnd with no event.
 */
public interface TouchListener6 {
    void onTouchEnd();

    void onTouch(View view, MotionEvent motionEvent);
}

/*
 * Consumes every touch event it receives by returning true, so the view it is set on never passes
 * touches on; the shared INSTANCE holds no state.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public final class SwallowAllTouchListener implements View.OnTouchListener {
    public static final SwallowAllTouchListener INSTANCE = new SwallowAllTouchListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}

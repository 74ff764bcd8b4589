/*
 * One shared stateless instance returns true for every touch, so the view consumes all touch
 * events itself.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListenerTwo implements View.OnTouchListener {
    public static final ConsumeTouchListenerTwo INSTANCE = new ConsumeTouchListenerTwo();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}

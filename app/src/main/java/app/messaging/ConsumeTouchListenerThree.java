/*
 * Stateless singleton that claims every touch event by returning true, so touches on its view are
 * swallowed.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListenerThree implements View.OnTouchListener {
    public static final ConsumeTouchListenerThree INSTANCE = new ConsumeTouchListenerThree();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}

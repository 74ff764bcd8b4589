/*
 * A single shared touch listener that returns true for every event, so touches on its view stop
 * there and go no further.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListenerAlt implements View.OnTouchListener {
    /**
     * The listener has no fields, so this one instance can serve any number of views.
     */
    public static final ConsumingTouchListenerAlt INSTANCE = new ConsumingTouchListenerAlt();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}

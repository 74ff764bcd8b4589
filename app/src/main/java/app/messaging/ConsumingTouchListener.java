/*
 * A single shared touch listener whose onTouch returns true for every event, so the view it is set
 * on consumes all touches and no other handler receives them.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final ConsumingTouchListener INSTANCE = new ConsumingTouchListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}

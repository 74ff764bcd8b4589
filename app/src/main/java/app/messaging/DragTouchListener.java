/*
 * Lets the user drag a view with a finger. ACTION_DOWN records the view's position and the raw
 * touch point in FloatRef cells supplied by the constructor, and the caller can see those cells
 * too. Each ACTION_MOVE places the view at that recorded position plus the raw distance moved
 * since down.
 */
package app.messaging;

import kotlin.jvm.internal.Ref.FloatRef;

import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener implements View.OnTouchListener {
    public final FloatRef viewX;
    public final View view;
    public final FloatRef viewY;
    public final FloatRef touchStartX;
    public final FloatRef touchStartY;

    public DragTouchListener(View view, FloatRef viewStartX, FloatRef viewStartY, FloatRef touchDownX, FloatRef touchDownY) {
        this.viewX = viewStartX;
        this.view = view;
        this.viewY = viewStartY;
        this.touchStartX = touchDownX;
        this.touchStartY = touchDownY;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_MOVE) {
                return false;
            }
            // Raw screen coordinates are used because event-local ones shift as the view moves.
            // For example, view x 100, down at raw 400 and a move to raw 460 put the view at x
            // 160.
            float offsetX = event.getRawX() - this.touchStartX.element;
            float offsetY = event.getRawY() - this.touchStartY.element;
            View view2 = this.view;
            view2.setX(this.viewX.element + offsetX);
            view2.setY(this.viewY.element + offsetY);
            return true;
        }
        this.viewX.element = this.view.getX();
        this.viewY.element = this.view.getY();
        this.touchStartX.element = event.getRawX();
        this.touchStartY.element = event.getRawY();
        return true;
    }
}

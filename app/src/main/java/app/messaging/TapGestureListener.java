/*
 * Routes single taps and double taps from a GestureDetector to two callbacks, each given the
 * stored targetView. While no target is set, both tap callbacks report the event as unhandled.
 */
package app.messaging;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public View targetView;
    public Function1 onDoubleTapAction;
    public Function1 onSingleTapAction;

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        View view = this.targetView;
        if (view == null) {
            return false;
        }
        this.onSingleTapAction.invoke(view);
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        View view = this.targetView;
        if (view == null) {
            return false;
        }
        this.onDoubleTapAction.invoke(view);
        return true;
    }
}

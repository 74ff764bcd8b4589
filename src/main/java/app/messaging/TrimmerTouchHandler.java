/*
 * Routes one touch event for a trimmer control: a press reports true and a release reports false
 * through function1, a move reports the raw X clamped into [f, f2] through function12, and any
 * other action is logged; every path returns true.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import androidx.core.math.MathUtils;

public abstract class TrimmerTouchHandler {
    public static final boolean handleTouch(TouchEvent clickEvent, Function1 function1, Function1 function12, float f, float f2) {
        Boolean pressed;
        int motionAction = ViewHelpers.getMotionAction(clickEvent);
        if (motionAction != 0) {
            if (motionAction != 1) {
                if (motionAction != 2) {
                    Logger4.logError("ImagineTrimmerControl", StringFormatter3.concat("Unexpected MotionEvent: ", clickEvent));
                    return true;
                }
                // Example: with f = 10 and f2 = 300, a raw X of 350 reports 300 and a raw X of 5
                // reports 10.
                LayoutHelpers.invokeFloat(function12, MathUtils.clamp(clickEvent.getMotionEvent().getRawX(), f, f2));
                return true;
            }
            pressed = CollectionFactory.boxedFalse();
        } else {
            pressed = true;
        }
        function1.invoke(pressed);
        return true;
    }
}

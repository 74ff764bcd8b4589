/*
 * Turns vertical scrolls and flings into an action for one of five kinds of target, chosen by
 * variant. onScroll fires when a scroll step moves more than 50 px vertically, and onFling fires
 * when the vertical velocity passes 1000 px/s, with the direction set per variant. Variants 0 to 2
 * invoke the target's Function0 action. Variant 3 posts a QuickSendDismissEvent with reason
 * "close" to the component's listener. Other variants only read the shared gesture spec. A matched
 * gesture returns true, so the detector treats it as consumed.
 */
package app.messaging;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.xapp.messaging.composer.recentmedia.quicksend.event.QuickSendDismissEvent;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Object target;
    public final int variant;

    @NeverInline
    public SwipeGestureListener(Object surface, int i) {
        this.variant = i;
        this.target = surface;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float f, float f2) {
        Function0 action;
        switch (variant) {
            case 0:
                // In onScroll, distanceY is the previous position minus the current one, so f2
                // below -50 means the finger moved down more than 50 px since the last scroll
                // event; variant 2 checks the upward direction instead.
                if (f2 < -50.0f) {
                    action = (Function0) ((SwipeTargetA) this.target).action;
                    break;
                }
                return false;
            case 1:
                if (f2 < -50.0f) {
                    action = (Function0) ((SwipeTargetB) this.target).action;
                    break;
                }
                return false;
            case 2:
                if (f2 > 50.0f) {
                    action = (Function0) ((SwipeTargetC) this.target).action;
                    break;
                }
                return false;
            case 3:
                if (f2 < -50.0f) {
                    ((MediaComponent2) this.target).listener.onEvent(new QuickSendDismissEvent("close"));
                    return true;
                }
                return false;
            default:
                if (f2 < -50.0f) {
                    // Only touches the shared defaults; nothing else is triggered here.
                    GestureSpec spec = DismissGestureDefaults.SPEC;
                    return true;
                }
                return false;
        }
        // Reached only through the break statements of variants 0 to 2, each of which assigns
        // action first.
        action.invoke();
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float f, float f2) {
        Function0 action;
        switch (variant) {
            case 0:
                // A positive velocityY is downward, so variants 0, 1, 3 and the default react to a
                // downward fling faster than 1000 px/s, and variant 2 reacts to an upward one.
                if (f2 > 1000.0f) {
                    action = (Function0) ((SwipeTargetA) this.target).action;
                    break;
                }
                return false;
            case 1:
                if (f2 > 1000.0f) {
                    action = (Function0) ((SwipeTargetB) this.target).action;
                    break;
                }
                return false;
            case 2:
                if (f2 < -1000.0f) {
                    action = (Function0) ((SwipeTargetC) this.target).action;
                    break;
                }
                return false;
            case 3:
                if (f2 > 1000.0f) {
                    ((MediaComponent2) this.target).listener.onEvent(new QuickSendDismissEvent("close"));
                    return true;
                }
                return false;
            default:
                if (f2 > 1000.0f) {
                    // Only touches the shared defaults; nothing else is triggered here.
                    GestureSpec spec = DismissGestureDefaults.SPEC;
                    return true;
                }
                return false;
        }
        action.invoke();
        return true;
    }
}

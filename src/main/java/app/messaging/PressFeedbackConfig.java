/*
 * Creates press feedback resources once: a component box, a pressed-state set and two
 * interpolators.
 */
package app.messaging;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import kotlin.Unit;

public abstract class PressFeedbackConfig {
    public static final ComponentBox BOX;
    public static final int[] PRESSED_STATE;
    public static final DecelerateInterpolator DECELERATE;
    public static final OvershootInterpolator OVERSHOOT;

    static {
        ComponentBoxFactory factory = ComponentBox.FACTORY;
        ComponentKey key = ComponentKey.of(76);
        Object[] args = {Unit.INSTANCE};
        BOX = ComponentBoxes.create(factory, PressFeedbackSpec.INSTANCE, args, key);
        // A state set holding only state_pressed, in the form Android drawables and views use to
        // match the pressed state.
        PRESSED_STATE = new int[]{android.R.attr.state_pressed};
        // These default constructors give a deceleration factor of 1.0 and an overshoot tension of
        // 2.0.
        DECELERATE = new DecelerateInterpolator();
        OVERSHOOT = new OvershootInterpolator();
    }
}

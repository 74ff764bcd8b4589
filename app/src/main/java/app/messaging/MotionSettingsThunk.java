/*
 * Defers building a DriftAnimator until the thunk is invoked. The constructor captures the motion
 * bindings, bubble count, density and reduce-motion flag, and each call to invoke copies them into
 * a new animator.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MotionSettingsThunk extends LambdaBase implements Function0 {
    public final List motionBindings;
    public final int visibleBubbleCount;
    public final float density;
    public final boolean reduceMotion;

    /**
     * The third argument is stored as visibleBubbleCount, and the density and reduce-motion
     * arguments keep their own meaning.
     */
    public MotionSettingsThunk(List motionBindingsV2, float density, int animationBackoffCounter, boolean reducedMotionEnabled) {
        super(0);
        this.motionBindings = motionBindingsV2;
        this.visibleBubbleCount = animationBackoffCounter;
        this.density = density;
        this.reduceMotion = reducedMotionEnabled;
    }

    @Override
    public Object invoke() {
        List bindings = this.motionBindings;
        // Each invoke makes its own animator, so callers never share one instance.
        DriftAnimator animator = new DriftAnimator();
        animator.motionBindings = bindings;
        animator.visibleBubbleCount = this.visibleBubbleCount;
        animator.density = this.density;
        animator.reduceMotion = this.reduceMotion;
        // This volatile write comes after every field store, so those stores are ordered before
        // the animator is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return animator;
    }
}

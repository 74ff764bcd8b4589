/*
 * Drives a cross-fade between alpha-animated views and decides when a rebind is needed. The
 * animator sets start alphas, animates a fraction from 0 to 1 over 400 ms, and shares an
 * AnimationState between a listener and the finish listener. The rebind check compares the current
 * list, count, second list and fragment with values held in animator controllers.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class TransitionAnimations {
    public static final Interpolator interpolator = new PathInterpolator(0.17f, 0.17f, 0.0f, 1.0f);

    /**
     * Runs function0 before any alpha changes. It sets the first view to 0.5813953 and the second
     * to 0, then records the third view's current alpha, or 1 when it is null, as the starting
     * point for the update listener. The animator starts before it is returned, so callers get one
     * that is already running.
     */
    public static final ValueAnimator createTransitionAnimator(AnimatedAlpha animatedAlpha, AnimatedAlpha animatedAlpha2, AnimatedAlpha animatedAlpha3, Function0 function0, Function0 function02) {
        function0.invoke();
        AlphaHelpers.setAlpha(animatedAlpha, 0.5813953f);
        AlphaHelpers.setAlpha(animatedAlpha2, 0.0f);
        float startAlpha = animatedAlpha3 != null ? UiHelpers.getAlpha(animatedAlpha3) : 1.0f;
        AnimationState isFinished = LayoutHelpers.newAnimationState();
        float[] values = ArrayHelpers.newFloatArray();
        // Assumes the helper's array has at least two slots; only the first two are set as the 0
        // to 1 range.
        values[0] = 0.0f;
        values[1] = 1.0f;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(values);
        ofFloat.setDuration(400L);
        ofFloat.addUpdateListener(new TransitionUpdateListener(animatedAlpha, animatedAlpha2, animatedAlpha3, startAlpha, 3));
        SwitchAnimatorListener.attachListener(ofFloat, isFinished, 15);
        ofFloat.addListener(new FinishAnimatorListener(animatedAlpha, animatedAlpha2, animatedAlpha3, function02, isFinished));
        AnimatorStarter.start(ofFloat);
        return ofFloat;
    }

    /**
     * Returns false unless both z and z2 are true. Otherwise it rebinds when the animation is
     * unfinished, or when the stored list differs as a set while count, second list and fragment
     * are all unchanged. For example, a finished animation with a stored [a, b] and a new [b, a]
     * gives false, because set comparison ignores order.
     */
    public static final boolean needsRebind(AnimatorController animatorController, AnimatorController animatorController2, AnimatorController animatorController3, AnimatorController animatorController4, AnimatorController animatorController5, String fragment, List list, List list2, int i, boolean z, boolean z2) {
        List list3 = (List) DrawableFactory.getHandleValue(animatorController);
        boolean z5 = list3 != null && !Preconditions2.areEqual(ListUtils.toSet(list3), ListUtils.toSet(list));
        boolean z3;
        if (i == AudienceStoreAccessor.readIndex(animatorController2) && Preconditions2.areEqual(list2, DrawableFactory.getHandleValue(animatorController3))) {
            z3 = !Preconditions2.areEqual(fragment, DrawableFactory.getHandleValue(animatorController4));
        } else {
            z3 = true;
        }
        boolean isFinished = ListUtils.isActive(animatorController5);
        return z && z2 && (!isFinished || (z5 && !z3));
    }
}

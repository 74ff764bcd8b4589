/*
 * Keeps forward and reverse animators for a target view and builds fade animators for it.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AnimationHolder4 {
    public ValueAnimator reverseAnimator;
    public ValueAnimator forwardAnimator;
    public View target;
    public Function1 listener;

    /**
     * Builds an animator over the two values 1.0f and f, which fillFloatPairHead places in the
     * array, lasting l milliseconds with an overshoot interpolator. A FadeAnimatorListener and
     * AnimatorUtils.attachHolder tie the animator to the holder before it is returned.
     */
    public static final ValueAnimator createFadeAnimator(AnimationHolder4 holder, float f, long l) {
        float[] fArr = new float[2];
        ViewUtils2.fillFloatPairHead(fArr, 1.0f, f);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(fArr);
        ofFloat.setDuration(l);
        ofFloat.setInterpolator(Interpolators.overshootInterpolator);
        ofFloat.addListener(new FadeAnimatorListener(ofFloat, holder, f, 0, l));
        AnimatorUtils.attachHolder(ofFloat, holder, 3);
        return ofFloat;
    }
}

/*
 * Fades a view's alpha from fromAlpha to toAlpha over 300 ms each time it is invoked, on an
 * accelerate-decelerate curve. The owning host keeps the current animator. Each call therefore
 * cancels the previous fade and stores the new one. A call made mid-fade restarts from fromAlpha,
 * not from the view's current alpha.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FadeAnimationLambda extends LambdaBase implements Function0 {
    public final AlphaAnimatorHost owner;
    public final float fromAlpha;
    public final float toAlpha;
    public final long durationMs;
    public final View view;

    public FadeAnimationLambda(View target, AlphaAnimatorHost owner, float start, float end) {
        super(0);
        this.owner = owner;
        View view = target;
        this.fromAlpha = start;
        this.toAlpha = end;
        // The duration is fixed here because the constructor takes no duration argument.
        this.durationMs = 300L;
        this.view = view;
    }

    @Override
    public Object invoke() {
        // Cancel any running fade before starting a new one.
        Animator animator = owner.animator;
        if (animator != null) {
            animator.cancel();
        }
        AlphaAnimatorHost host = owner;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(fromAlpha, toAlpha);
        long duration = durationMs;
        View view = this.view;
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimationUpdateListener listener = new AnimationUpdateListener(view, 3);
        valueAnimator.addUpdateListener(listener);
        AnimatorStarter.start(valueAnimator);
        // Stored after starting so that the next invocation can cancel this animator.
        host.animator = valueAnimator;
        return Unit.INSTANCE;
    }
}

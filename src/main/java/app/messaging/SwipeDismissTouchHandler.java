/*
 * Drives a drag-down-to-dismiss gesture from the motion events passed to invoke, keeping its state
 * in the animation handles between calls. A down event stops any snap-back, records the start Y
 * and starts a new velocity tracker. Move events translate downward at half the finger distance.
 * An up or cancel event either calls the host's dismiss callback or animates the translation back
 * to zero. Down, move, up and cancel are consumed; any other action returns false.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.functions.Function1;

public final class SwipeDismissTouchHandler extends LambdaBase implements Function1 {
    public final AnimationHandle snapBackAnimator;
    public final AnimationHandle touchStartY;
    public final AnimationHandle velocityTrackerRef;
    public final AnimationHandle currentTranslationY;
    public final MutableStateHolder2 translationYDynamic;
    /**
     * The translation, in the same units as getRawY, at or beyond which a release dismisses.
     */
    public final float dismissThresholdPx;
    public final SwipeDismissHost host;

    public SwipeDismissTouchHandler(AnimationHandle snapBackAnimator, AnimationHandle touchStartY, AnimationHandle velocityTrackerRef, AnimationHandle currentTranslationY, MutableStateHolder2 translationYDynamic, SwipeDismissHost host, float dismissThresholdPx) {
        this.snapBackAnimator = snapBackAnimator;
        this.touchStartY = touchStartY;
        this.velocityTrackerRef = velocityTrackerRef;
        this.currentTranslationY = currentTranslationY;
        this.translationYDynamic = translationYDynamic;
        this.dismissThresholdPx = dismissThresholdPx;
        this.host = host;
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        MotionHolder holder = (MotionHolder) value;
        Preconditions2.requireArg(holder, 0);
        MotionEvent event = holder.getEvent();
        int action = event.getAction();
        boolean consumed = true;
        AnimationHandle handle;
        Object animatorObj;
        // Actions are the MotionEvent codes 0 down, 1 up, 2 move and 3 cancel; up and cancel share
        // the release path below.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // unwrap can yield null, so the movement is recorded only when a tracker
                    // exists.
                    VelocityTracker tracker = (VelocityTracker) DrawableFactory.unwrap(velocityTrackerRef);
                    if (tracker != null) {
                        tracker.addMovement(event);
                    }
                    float rawY = event.getRawY();
                    // Only downward drags move the view, at half the finger distance
                    float translation = Math.max(0.0F, DeltaCalculator.computeDelta(touchStartY, rawY)) * 0.5F;
                    AnimationHandle translationRef = currentTranslationY;
                    Float clamped = translation;
                    // The value is stored for the release path and also pushed to the binding; for
                    // example, a delta of 120 gives 60 and a delta of -40 gives 0.
                    translationRef.setValue(clamped);
                    ((AlphaBinding) translationYDynamic.getValue()).setAlpha(clamped);
                    return consumed;
                }
                if (action != 3) {
                    consumed = false;
                    return consumed;
                }
            }
            VelocityTracker tracker = (VelocityTracker) DrawableFactory.unwrap(velocityTrackerRef);
            float yVelocity;
            if (tracker != null) {
                // 1000 requests velocity in pixels per second, the unit the 800 threshold uses;
                // the tracker is recycled once the value is read.
                tracker.computeCurrentVelocity(1000);
                yVelocity = tracker.getYVelocity();
                tracker.recycle();
            } else {
                yVelocity = 0.0F;
            }
            velocityTrackerRef.getValue();
            float translation = CoroutineErrors.toFloat(DrawableFactory.unwrap(currentTranslationY));
            // Either a far enough drag or a fast downward fling dismisses; with a threshold of
            // 300, a release at 250 with 900 px/s dismisses, while 250 with 500 px/s snaps back.
            if (translation >= dismissThresholdPx || yVelocity >= 800.0F) {
                host.onDismiss.invoke();
            } else {
                // Any running snap-back is cancelled first, so an earlier animator stops writing
                // the translation before a new one starts.
                AnalyticsLogger.cancelAnimator(snapBackAnimator);
                handle = snapBackAnimator;
                ValueAnimator animator = ValueAnimator.ofFloat(translation, 0.0F);
                animatorObj = animator;
                AnimationHandle translationRef = currentTranslationY;
                MutableStateHolder2 dynamic = translationYDynamic;
                animator.setDuration(200L);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new AnimatorUpdateDispatcher2(dynamic, translationRef, 5));
                AnimatorStarter.start(animator);
                // Storing the animator in the handle lets the next down event or release cancel
                // it.
                handle.setValue(animatorObj);
            }
        } else {
            // Down: stop any snap-back in progress and replace the old tracker before tracking the
            // new gesture from its raw Y.
            AnalyticsLogger.cancelAnimator(snapBackAnimator);
            touchStartY.setValue(event.getRawY());
            AnalyticsLogger.recycleVelocityTracker(velocityTrackerRef);
            handle = velocityTrackerRef;
            VelocityTracker tracker = VelocityTracker.obtain();
            animatorObj = tracker;
            tracker.addMovement(event);
            handle.setValue(animatorObj);
        }
        return consumed;
    }
}

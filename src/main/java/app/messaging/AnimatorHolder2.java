/*
 * Runs one timed step of a selfie-capture overlay: animates the fragment's progress ring from 0 to
 * 1 over 4 seconds, then posts the next step.
 */
package app.messaging;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.animation.Interpolator;

public final class AnimatorHolder2 {
    public Context context;
    public Handler handler;

    public ThreadLocalStore animationState;

    public CurrentValue viewState;

    public static final void startAnimation(AnimatorHolder2 animatorHolder) {
        // prepare runs before the current fragment is read from viewState.
        animatorHolder.animationState.prepare();
        DefaultSelfieCaptureOverlayFragment overlayFragment = animatorHolder.viewState.current().fragment;
        Interpolator interpolator = DefaultSelfieCaptureOverlayFragment.accelerateInterpolator;
        ProgressRingView view = overlayFragment.progressRingView;
        // The ring view can be null; then no animation runs but the follow-up is still posted.
        if (view != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, ProgressRingView.PROGRESS, new float[] {0.0f, 1.0f});
            animator.setDuration(4000L);
            AnimatorStarter.start(animator);
        }
        // The delay matches the animator's 4000 ms duration, so changing one without the other
        // puts the ring and the next step out of step.
        animatorHolder.handler.postDelayed(new ChallengeStepsIterationRunnable(animatorHolder), 4000L);
    }
}

/*
 * Controls one animation. It can be started, paused, stopped, cancelled or reversed, and
 * setProgress seeks within it. Speed, interpolator, looping and repeat count can be tuned. Most
 * setters return the AnimationHandle, so calls can be chained. setResourceName declares
 * AnimationLoadException.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public interface AnimationHandle {
    void cancel();

    AnimationHandle addStartListener(Animator.AnimatorListener animatorListener);

    AnimationHandle addUpdateListener(ValueAnimator.AnimatorUpdateListener animatorUpdateListener);

    float getProgress();

    int getRepeatCount();

    boolean isPlaying();

    boolean isRunningAnimation();

    void pause();

    void removeListener(Animator.AnimatorListener animatorListener);

    AnimationHandle reverse();

    AnimationHandle setInterpolator(TimeInterpolator timeInterpolator);

    AnimationHandle setLooping(boolean looping);

    /**
     * Returns void, so unlike the other setters it cannot be chained.
     */
    void setProgress(float progress);

    AnimationHandle setRepeatCount(int repeatCount);

    AnimationHandle setResourceName(String resourceName) throws AnimationLoadException;

    AnimationHandle setSpeed(float speed);

    @Deprecated
    AnimationHandle setStartEnd(float start, float end);

    void start();

    void stop();
}

package app.messaging;

import android.animation.Animator;

/**
 * Told of an animator's lifecycle: ended, paused, resumed, or failed with an error.
 */
public interface AnimatorCallback {
    void onAnimationEnd(Animator animator);

    void onAnimationPaused(Animator animator);

    void onAnimationResumed(Animator animator);

    void onAnimationFailed(Animator animator, Throwable error);
}

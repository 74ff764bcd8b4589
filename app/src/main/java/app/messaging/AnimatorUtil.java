/*
 * Starts a given animator through a static call, keeping no state.
 */
package app.messaging;

import android.animation.Animator;

/**
 * Starts animators.
 */
public abstract class AnimatorUtil {
    public static void start(Animator animator) {
        animator.start();
    }
}

/*
 * Starts or resumes an android.animation.Animator for the callers that hand one over once it is
 * set up.
 */
package app.messaging;

import android.animation.Animator;

public final class AnimatorStarter {
    private AnimatorStarter() {
    }

    public static void start(Animator animator) {
        animator.start();
    }

    public static void resume(Animator animator) {
        animator.resume();
    }
}

/*
 * Ends a held Animator when run, and skips one that is not started.
 */
package app.messaging;

import android.animation.Animator;

public final class AnimatorCleanupRunnable implements Runnable {

    public final Animator animator;

    public AnimatorCleanupRunnable(Animator animator) {
        this.animator = animator;
    }
           
    @Override
    public final void run() {
        // Any exception from the check or from end() is logged and swallowed, so cleanup never
        // fails the code that runs it.
        try {
            if (animator.isStarted()) {
                animator.end();
            }
        } catch (Exception exception) {
                Logger4.logError("RotatingReactionEmojiComponent", "Exception during animator cleanup", exception);
        }
    }
}

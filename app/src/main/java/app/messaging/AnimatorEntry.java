package app.messaging;

import android.animation.Animator;

/**
 * A tracked animator, with the error it failed with, if any (see AnimatorTracker).
 */
public final class AnimatorEntry {
    public final Animator animator;
    public final Throwable error;

    public AnimatorEntry(Animator animator, Throwable error) {
        this.animator = animator;
        this.error = error;
    }
}

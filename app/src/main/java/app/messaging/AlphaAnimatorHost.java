package app.messaging;

import android.animation.Animator;

/**
 * Owner of a view's fade: holds the animator of the fade that runs now, so that the next fade can
 * cancel it before starting.
 */
public final class AlphaAnimatorHost {
    public Animator animator;
}

package app.messaging;

import android.animation.Animator;

/**
 * The reaction bar whose reactions pop up in order; popupAnimator plays that entrance when a
 * ReactionBarPopupRunnable runs.
 */
public final class AnimatedReactionBar {
    public Animator popupAnimator;
}

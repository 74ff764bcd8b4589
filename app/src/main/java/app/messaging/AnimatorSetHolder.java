/*
 * Pairs an animator set with an array of value animators in public fields, with no logic tying
 * them together.
 */
package app.messaging;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

public final class AnimatorSetHolder {
    public AnimatorSet animatorSet;
    public ValueAnimator[] animators;
}

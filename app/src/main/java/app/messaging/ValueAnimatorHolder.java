/*
 * Holds a mutable ValueAnimator field that starts null and is assigned by callers.
 */
package app.messaging;

import android.animation.ValueAnimator;

public final class ValueAnimatorHolder {
    public ValueAnimator animator;

    public ValueAnimatorHolder() {
    }

    public ValueAnimatorHolder(int i) {
    }
}

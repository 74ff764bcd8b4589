/*
 * Drives a view's layout width from a ValueAnimator, applying each animated value as the width and
 * requesting layout.
 */
package app.messaging

import android.animation.ValueAnimator
import android.view.View

class WidthUpdateListener(targetView: View) : ValueAnimator.AnimatorUpdateListener {
    val targetView: View

    init {
        this.targetView = targetView
    }

    public override fun onAnimationUpdate(animation: ValueAnimator) {
        Preconditions2.checkNotNullParameter(animation, 0)
        val value = animation.getAnimatedValue()
        if (value == null) {
            Preconditions2.checkNotNull(value, "null cannot be cast to non-null type kotlin.Int")
            throw ExceptionFactory.createAndThrow()
        }
        // Any Number is accepted and truncated, so a float animator's 120.7 gives width 120; a
        // null value throws.
        val width = (value as Number).toInt()
        targetView.getLayoutParams().width = width
        targetView.requestLayout()
    }
}

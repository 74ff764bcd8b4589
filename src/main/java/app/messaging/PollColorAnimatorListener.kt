/*
 * Animates a sticker's two gradient colors. On each frame it blends the start and end colors
 * between their from and to values at the animator's fraction and applies both to the questions
 * controller's sticker view. When a background holder exists, it is filled with the blended start
 * color.
 */
package app.messaging

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator

class PollColorAnimatorListener(
    @JvmField val argbEvaluator: ArgbEvaluator,
    @JvmField val overlayHost: QuestionOverlayHost,
    @JvmField val fromColorStart: Int,
    @JvmField val toColorStart: Int,
    @JvmField val fromColorEnd: Int,
    @JvmField val toColorEnd: Int
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * For example, at fraction 0.5 each color is the channel-by-channel ARGB midpoint of its pair.
     * The holder's color field and its view's background are updated together, so they stay equal.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedFraction = animator.animatedFraction
        val startColor =
            argbEvaluator
                .evaluate(animatedFraction, fromColorStart, toColorStart) as Int
        val endColor =
            argbEvaluator
                .evaluate(animatedFraction, fromColorEnd, toColorEnd) as Int
        val host = overlayHost
        host.questionsController.stickerView.setGradientColors(startColor, endColor)
        val backgroundHolder = host.overlayController.backgroundHolder
        if (backgroundHolder != null) {
            backgroundHolder.color = startColor
            backgroundHolder.view.setBackgroundColor(startColor)
        }
    }
}

/*
 * Routes every frame of a ValueAnimator to one of many update behaviours, picked by an integer
 * case fixed when the listener is built. attachListener creates the dispatcher and registers it on
 * the animator. From then on, each frame casts the target to the type its case expects and writes
 * derived values into it, such as alphas, wave offsets, a view height or a progress state. Several
 * cases share forwardAnimatedValue, which copies the animator's Float straight into an
 * AnimatedAlpha. The target type, the caseId and the animator's value type must agree, or the cast
 * throws ClassCastException on the first frame.
 */
package app.messaging

import android.animation.ValueAnimator
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * Shared [ValueAnimator.AnimatorUpdateListener] whose behaviour is selected by [caseId];
 * [target] is the object the selected case updates.
 */
class AnimatorUpdateDispatcher(
    val target: Any?,
    val caseId: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Each branch starts with an unchecked cast, so pairing a caseId with the wrong target or
     * animator value type fails at runtime rather than at compile time.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (caseId) {
            0 -> {
                val updateAction = target as ComposerState3
                val progress = animation.animatedValue as Float
                ComposerState3.applyProgress(updateAction, progress)
            }
            1 -> {
                val progress = LayoutUtils.getAnimatedFraction(animation)
                val progressValue = progress.toFloat()
                val mentionViewHolder = target as ComposerState3
                // The sink gets the raw fraction before the Float conversion, while the overlay
                // alpha maps progress 0..1 onto 0.7..1.0; for example, progress 0.5 gives alpha
                // 0.85.
                mentionViewHolder.sink.accept(progress)
                ViewHelpers.setFloatValue(
                    mentionViewHolder.overlayAlpha,
                    0.3f * progressValue + 0.7f
                )
            }
            2 -> {
                val updateAction = (target as ComposerPanel)
                val fraction = MathUtils.normalize(animation.animatedValue as Float)
                // Primary and secondary alphas cross-fade and always sum to 1, and the callback
                // receives the same normalized fraction.
                ViewHelpers.setFloatValue(updateAction.primaryAlpha, 1.0f - fraction)
                updateAction.secondaryAlpha.setValue(fraction)
                updateAction.callback.accept(fraction)
            }
            3 -> {
                ((target as ComposerPanel).tertiaryAlpha).setValue(animation.animatedValue as Float)
            }
            4 -> {
                // currentPlayTime is in milliseconds, so 1200 ms becomes 1.2 s of elapsed time for
                // the wave maths.
                val elapsedSeconds = animation.currentPlayTime / 1000.0f
                // Capping count at waves.size keeps the index loop inside the list, even when
                // count is larger.
                val waveCount = ((target as DriftAnimator).count).coerceAtMost((target.waves).size)
                val indices = (0 until waveCount).iterator()
                while (true) {
                    if (indices.hasNext()) {
                        val index = indices.nextInt()
                        val position = index.toFloat()
                        // Each wave starts 0.08 s after the previous one.
                        val fCoerceAtLeast = (elapsedSeconds - (position * 0.08f)).coerceAtLeast(minimumValue = 0.0f)
                        // Each wave ramps its amplitude over 0.4 s of its own time; at 0.2 s
                        // elapsed, wave 1 has local time 0.12 s, so the rate is 0.3.
                        val fRate = (fCoerceAtLeast / 0.4f).coerceIn(0f, 1f)
                        val offsetX = ((target.waves)[index] as WaveNode).offsetX
                        val fAmplitude = (target.amplitude)
                        ViewHelpers.setFloatValue(
                            offsetX,
                            6.0f * fRate * fAmplitude * sin(((6.2831855f * fCoerceAtLeast) / 4.8f + position * 2.17f).toDouble()).toFloat()
                        )
                        val offsetY = ((target.waves)[index] as WaveNode).offsetY
                        val fAmplitude2 = (target.amplitude)
                        let {
                            val fSin = sin((((6.2831855f * fCoerceAtLeast) / 3.6f) + (position * 1.31f + 0.7f)).toDouble()).toFloat()
                            ViewHelpers.setFloatValue(
                                offsetY,
                                (2.0f * fRate) * fAmplitude2 * fSin
                            )
                        }
                        // The fade reaches full opacity in 0.25 s; with the 0.12 s example above
                        // it is 0.48.
                        val fCoerceIn = (fCoerceAtLeast / 0.25f).coerceIn(0f, 1f)
                        if (fCoerceIn > 0.0f) {
                            // The visibility event is posted on every frame once the wave's fade
                            // is above zero, not only on the first such frame.
                            UiFactory.postIntEvent(((target.waves)[index] as WaveNode).visibilityEvent, 0)
                        }
                        ViewHelpers.setFloatValue(((target.waves)[index] as WaveNode).fade, fCoerceIn)
                        // Damped spring for the scale.
                        let {
                            val fExp: Float = Math.exp((-11.0f * fCoerceAtLeast).toDouble()).toFloat()
                            val fSin: Float = sin((DriftAnimator.dampingFactor * fCoerceAtLeast).toDouble()).toFloat()
                            val fCos: Float = cos((DriftAnimator.dampingFactor * fCoerceAtLeast).toDouble()).toFloat()
                            // At local time 0 the exponential is 1, cos is 1 and sin is 0, so the
                            // spring value is 0 and the scale starts at 0.4; as time grows the
                            // exponential decays and the scale settles towards 1.0.
                            val fSpringValue: Float = (1.0f - fExp * (fCos + (11.0f / DriftAnimator.dampingFactor) * fSin))
                            ViewHelpers.setFloatValue(
                                ((target.waves)[index] as WaveNode).scale,
                                0.6f * fSpringValue + 0.4f
                            )
                        }
                    } else {
                        break
                    }
                }

            }
            5 -> {
                forwardAnimatedValue(animation, this)
            }
            6 -> {
                forwardAnimatedValue(animation, this)
            }
            7 -> {
                // This case needs an int-valued animator, because the value is cast to Int.
                val height = animation.animatedValue as Int
                val view = target as View
                view.layoutParams.height = height
                // Changing layoutParams.height alone does not re-measure the view; requestLayout
                // makes the new height take effect.
                view.requestLayout()
            }
            8 -> {
                val vo = target as AnimatedAlpha
                vo.setValue(animation.animatedValue as Float)
            }
            9 -> {
                forwardAnimatedValue(animation, this)
            }
            10 -> {
                ((target as MutableStateHolder2).value as AnimatedAlpha).setValue(animation.animatedValue as Float)
            }
            11 -> {
                forwardAnimatedValue(animation, this)
            }
            12 -> {
                forwardAnimatedValue(animation, this)
            }
            13 -> {
                forwardAnimatedValue(animation, this)
            }
            14 -> {
                (target as AnimatedAlpha).setValue(animation.animatedValue as Float)
            }
            15 -> {
                val fRound = LayoutUtils.getAnimatedFraction(animation).toFloat()
                // Rounding turns the fraction into a hard switch, so 0.3 becomes 0 and 0.7 becomes
                // 1.
                ViewHelpers.setFloatValue(target as AnimatedAlpha, kotlin.math.round(fRound))
            }
            16 -> {
                val progress = LayoutUtils.getAnimatedFraction(animation).toFloat()
                (target as FloatPairListener).invoke(0.6f * progress, progress * 0.3f + 0.7f)
            }
            17 -> {
                forwardAnimatedValue(animation, this)
            }
            18 -> {
                forwardAnimatedValue(animation, this)
            }
            19 -> {
                forwardAnimatedValue(animation, this)
            }
            20 -> {
                // The constant 29 is passed through unchanged together with the holder and
                // animator.
                AnimationBindings.onAnimatorUpdate(target as MutableStateHolder2, animation, 29)
            }
            21 -> {
                val progress = LayoutUtils.getAnimatedFraction(animation)
                (target as AnimationHolder).progressState.value = progress.toFloat()
                target.onChanged.invoke(progress)
            }
            22 -> {
                forwardAnimatedValue(animation, this)
            }
            else -> {
                // Any caseId not listed above, including negative ones, lands here and expects an
                // int-valued animator.
                val value = animation.animatedValue as Int
                DrawableFactory.dispatchValue(target, value)
            }
        }
    }

    companion object {
        @JvmStatic
        fun attachListener(animator: ValueAnimator, target: Any?, caseId: Int) {
            // Each call registers a new dispatcher, so calling it twice on one animator makes both
            // dispatchers update the target on every frame.
            animator.addUpdateListener(AnimatorUpdateDispatcher(target, caseId))
        }

        // Pushes the animator's current value into the dispatcher's AnimatedAlpha target.
        @JvmStatic
        fun forwardAnimatedValue(anim: ValueAnimator, target: AnimatorUpdateDispatcher) {
            (target.target as AnimatedAlpha).setValue(anim.animatedValue as Float)
        }
    }
}

/*
 * Routes each frame of a ValueAnimator to one of several behaviours, chosen by a selector fixed at
 * construction. The two untyped arguments are cast inside each branch, so a selector paired with
 * the wrong arguments fails only when the first frame arrives. Selectors 4, 6 and 7 work from the
 * animated fraction, selector 5 forwards the animator's value, and any other selector dispatches
 * an event.
 */
package app.messaging

import android.animation.ValueAnimator
import android.view.View

class AnimatorUpdateDispatcher2 : ValueAnimator.AnimatorUpdateListener {
    private val selector: Int
    private val firstArg: Any?
    private val secondArg: Any?

    constructor(second: Any?, first: Any?, selector: Int) {
        this.selector = selector
        this.secondArg = second
        this.firstArg = first
    }

    constructor(first: AnimatedAlpha, second: AnimatedAlpha, selector: Int) {
        this.selector = selector
        // Selector 4 takes its two values in swapped order.
        if (4 - selector != 0) {
            this.firstArg = first
            this.secondArg = second
        } else {
            this.secondArg = first
            this.firstArg = second
        }
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (selector) {
            4 -> {
                val animatedFloat = LayoutUtils.getAnimatedFraction(animator)
                // Maps the fraction f from 0..1 onto an alpha from 0.6 to about 1.0; for example f
                // = 0.5 gives 0.5 * 0.4 + 0.6 = 0.8.
                val num = animatedFloat.toFloat() * 0.39999998f + 0.6f
                val obj = secondArg as AnimatedAlpha
                obj.setAlpha(num)
                (firstArg as AnimatedAlpha).setValue(animatedFloat)
            }
            5 -> {
                Preconditions2.checkNotNull(animator)
                val value = animator.animatedValue
                Preconditions2.checkNotNull(value, "null cannot be cast to non-null type kotlin.Float")
                (firstArg as AnimatorController).setValue(value)
                val handle = secondArg
                val value2 = (handle as MutableStateHolder2<*>).getValue() as AnimatedAlpha
                value2.setValue(value)
            }
            6 -> {
                val animatedFloat2 = LayoutUtils.getAnimatedFraction(animator)
                val view = secondArg as View
                // Slides the view by a share of its own height, so a fraction of 0.25 on a 200px
                // view gives a translationY of 50; the optional listener gets the same offset.
                val num2 = view.height * animatedFloat2.toFloat()
                view.translationY = num2
                val listener = firstArg as TranslationListener?
                listener?.onTranslation(num2)
            }
            7 -> {
                val animatedFloat3 = LayoutUtils.getAnimatedFraction(animator)
                val num3 = animatedFloat3.toFloat()
                val obj2 = firstArg as AnimatedAlpha
                obj2.setValue(animatedFloat3)
                val obj3 = secondArg as AnimatedAlpha
                // Cross-fades the two targets: a fraction of 0.3 gives the value target 0.3 and
                // the alpha target 0.7.
                obj3.setAlpha(1.0f - num3)
            }
            else -> {
                // Any other selector wraps the animator in an event for the Garvoria environment.
                Preconditions2.checkParameterNotNull(animator, 0)
                val builder = AnimationEventBuilder()
                builder.setValue(animator, 0)
                val event = builder.build()
                val func = secondArg as CallbackFunction1
                GarvoriaStateHandler.dispatch(firstArg as BkGarvoriaEnvironment, event, func)
            }
        }
    }
}

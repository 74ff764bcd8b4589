/*
 * Produces pill animations over values held in captured bindings and controllers. A nonzero kind
 * builds, but doesn't start, a 750 ms linear ValueAnimator from startValue down to 0 with update
 * and end listeners, and returns the animator. Kind 0 cancels any previous animator and reads the
 * pill's expanded and visible flags. It then either starts a 220 ms fade toward the new target or
 * sets the four alpha values directly. Finally it records both flags for the next call and returns
 * a dispatcher over the animator reference.
 */
package app.messaging;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;

import X._0KE;

public final class ReplyPillAnimatorTask extends LambdaBase implements Function0 {
    /**
     * 0 runs the expand/collapse update; any other value builds the fade-out animator.
     */
    public final int kind;

    public final Object bubbleView;
    public final Object primaryView;

    public final Object secondaryView;
    public final Object tertiaryView;
    public final Object animatorHolder;
    public final Object sizeHolder;
    public final Object callbackHolder;
    public final Object stateHolder;
    /**
     * Scale for the bubble and callback bindings in kind 0, and the starting value of the
     * animation in the other kind.
     */
    public final float startValue;


    public ReplyPillAnimatorTask(Object animatorHolder, Object primaryView, Object secondaryView, Object tertiaryView, Object bubbleView, Object sizeHolder, Object callbackHolder, Object stateHolder, float startValue, int kind) {
        super(0);
        this.kind = kind;
        this.startValue = startValue;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.bubbleView = bubbleView;
        this.animatorHolder = animatorHolder;
        this.sizeHolder = sizeHolder;
        this.callbackHolder = callbackHolder;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            float start = startValue;
            float[] values = UiHelpers.floatPair(start);
            // The second value is forced to 0, so the animator runs from start to 0.
            values[1] = 0.0F;
            ValueAnimator animator = ValueAnimator.ofFloat(values);
            AlphaBinding first = (AlphaBinding) primaryView;
            AlphaBinding second = (AlphaBinding) secondaryView;
            AnimatorController firstController = (AnimatorController) tertiaryView;
            AnimatorController secondController = (AnimatorController) bubbleView;
            _0KE owner = (_0KE) animatorHolder;
            MutableStateHolder2 firstState = (MutableStateHolder2) sizeHolder;
            MutableStateHolder2 secondState = (MutableStateHolder2) callbackHolder;
            LoadingStateComponent2 loadingComponent = (LoadingStateComponent2) stateHolder;
            UiFactory.applyLinearInterpolator(animator);
            animator.setDuration(750L);
            animator.addUpdateListener(new SwapValueUpdateListener(first, second, start));
            animator.addListener(new PillAnimationListener(owner, first, second, firstController, secondController, firstState, secondState, loadingComponent, start));
            return animator;
        }
        AnimatorController animatorRef = (AnimatorController) tertiaryView;
        // Cancelling first keeps a previous animator from writing values alongside the new one or
        // the direct assignments below.
        ViewHelpers2Kt.cancelAnimator(animatorRef);
        float start = startValue;
        PillState pillState = ((PillHost) stateHolder).state;
        int expanded = pillState.expanded ? 1 : 0;
        boolean visible = pillState.visible;
        float target = HatchChatUtils.boolToFloat(expanded);
        // Animates only when the pill is visible and its expanded state changed.
        if (visible && ListUtils.isActive((AnimatorController) secondaryView) && (ListUtils.isActive((AnimatorController) sizeHolder) ? 1 : 0) != expanded) {
            AlphaBinding primary = (AlphaBinding) primaryView;
            float current = UiHelpers.unboxFloatField(primary);
            float[] values = new float[2];
            ViewUtils2.fillFloatPairHead(values, current, target);
            ValueAnimator animator = ValueAnimator.ofFloat(values);
            Object bubble = bubbleView;
            Object animated = animatorHolder;
            Object callbackValue = callbackHolder;
            animator.setDuration(220L);
            animator.addUpdateListener(new PillFadeUpdateListener(primary, bubble, animated, callbackValue, start, 2));
            AnimatorStarter.start(animator);
            // Storing the started animator lets the next call cancel it.
            animatorRef.setValue(animator);
        } else {
            ViewHelpers.setFloatValue((AlphaBinding) primaryView, target);
            AlphaBinding bubble = (AlphaBinding) bubbleView;
            // The four values stay complementary: with target 1 the primary becomes 1, the bubble
            // 0, animatorHolder 0 and callbackHolder equal to start; with target 0 they become 0,
            // start, 1 and 0.
            float remaining = 1.0F - target;
            ViewHelpers.setFloatValue(bubble, start * remaining);
            ViewHelpers.setFloatValue((AlphaBinding) animatorHolder, remaining);
            ViewHelpers.setFloatValue((AlphaBinding) callbackHolder, start * target);
        }
        // These writes come after the comparison, so the next call compares against this call's
        // state.
        ViewHelpers4.setBooleanValue((AnimatorController) sizeHolder, expanded != 0);
        ViewHelpers4.setBooleanValue((AnimatorController) secondaryView, visible);
        return ViewerActionLambda.createDispatcher(animatorRef, 86);
    }
}

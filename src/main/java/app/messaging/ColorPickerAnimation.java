/*
 * Drives the color picker's show and hide animation each time it is invoked, then returns a
 * dispatcher bound to the shared animator controller. Any running animator is cancelled first, so
 * at most one animator from this code is active at a time. Showing always animates over 300 ms.
 * Hiding acts only if the picker was shown on the previous call, and then either animates over 200
 * ms or jumps straight to the hidden offset and zero alpha. The last-frame flag is rewritten at
 * the end of each call, so the next call compares against this call's visibility.
 */
package app.messaging;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;

public final class ColorPickerAnimation extends LambdaBase implements Function0 {
    public final AnimatorController colorPickerAnimator;
    public final AnimatedAlpha colorPickerTranslationY;
    public final AnimatedAlpha colorPickerAlpha;
    public final AnimatorController didRenderColorPickerLastFrame;
    public final float colorPickerHiddenOffsetPx;
    public final ColorPickerHost host;
    public final MutableStateHolder2 shouldRenderColorPicker;

    public ColorPickerAnimation(AnimatedAlpha colorPickerTranslationY, AnimatedAlpha colorPickerAlpha,
                               AnimatorController colorPickerAnimator, AnimatorController didRenderColorPickerLastFrame,
                               MutableStateHolder2 shouldRenderColorPicker, ColorPickerHost host,
                               float colorPickerHiddenOffsetPx) {
        super(0);
        this.colorPickerAnimator = colorPickerAnimator;
        this.colorPickerTranslationY = colorPickerTranslationY;
        this.colorPickerAlpha = colorPickerAlpha;
        this.didRenderColorPickerLastFrame = didRenderColorPickerLastFrame;
        this.shouldRenderColorPicker = shouldRenderColorPicker;
        this.colorPickerHiddenOffsetPx = colorPickerHiddenOffsetPx;
        this.host = host;
    }

    @Override
    public Object invoke() {
        // Cancelled before either branch so a show animator and a hide animator never drive the
        // same updaters together.
        ViewHelpers2Kt.cancelAnimator(this.colorPickerAnimator);

        ValueAnimator animator = null;
        AnimatorController controller = this.colorPickerAnimator;
        boolean isVisible = this.host.config.isPickerVisible;
        float offsetY = this.colorPickerHiddenOffsetPx;

        if (isVisible) {
            MutableStateHolder2 state = this.shouldRenderColorPicker;
            StringTable6.setValue(state, 39);

            float startValue = 0.0F;
            float endValue = 1.0F;
            // The animator only produces a 0 to 1 fraction; the listener, in mode 3, maps that
            // fraction onto translation and alpha using the hidden offset.
            animator = ValueAnimator.ofFloat(startValue, endValue);
            AnimatedAlpha translationUpdater = this.colorPickerTranslationY;
            AnimatedAlpha alphaUpdater = this.colorPickerAlpha;

            long duration = 300L;
            animator.setDuration(duration);
            ValueAnimator.AnimatorUpdateListener listener = new AnimationUpdateListener(translationUpdater, alphaUpdater, offsetY, 3);
            animator.addUpdateListener(listener);
            AnimatorStarter.start(animator);
            // Stored in the controller so the next call can cancel it, and so the dispatcher
            // returned below refers to it.
            controller.setValue(animator);
        } else {
            // Read before the flag is overwritten at the end of this call, so it reflects the
            // previous call's visibility; a hide request when the picker was not shown before does
            // nothing.
            boolean isFinished = ListUtils.isActive(this.didRenderColorPickerLastFrame);
            if (isFinished) {
                ConfigHolder configHolder = this.host.config;
                boolean useInstantHide = configHolder.useInstantHide;
                
                if (useInstantHide) {
                    float startValue = 0.0F;
                    float endValue = 1.0F;
                    animator = ValueAnimator.ofFloat(startValue, endValue);
                    AnimatedAlpha translationUpdater = this.colorPickerTranslationY;
                    AnimatedAlpha alphaUpdater = this.colorPickerAlpha;
                    MutableStateHolder2 state = this.shouldRenderColorPicker;

                    long duration = 200L;
                    animator.setDuration(duration);
                    ValueAnimator.AnimatorUpdateListener updateListener = new AnimationUpdateListener(translationUpdater, alphaUpdater, offsetY, 4);
                    animator.addUpdateListener(updateListener);
                    // Unlike the show path, this path also attaches a listener tied to the render
                    // state; the non-animated path below sets that state directly instead.
                    AnimatorListenerHelper.addListener(animator, state, 13);
                    AnimatorStarter.start(animator);
                    controller.setValue(animator);
                } else {
                    // No animator runs here, so the end state is written directly: translation
                    // goes to the hidden offset and alpha to zero.
                    ViewHelpers.setFloatValue(this.colorPickerTranslationY, offsetY);
                    ViewHelpers.setFloatValue(this.colorPickerAlpha, 0.0F);
                    
                    MutableStateHolder2 state = this.shouldRenderColorPicker;
                    StringTable6.setValue(state, 40);
                }
            }
        }

        boolean isVisible2 = this.host.config.isPickerVisible;
        // Records this call's visibility for the last-frame check on the next call.
        ViewHelpers4.setBooleanValue(this.didRenderColorPickerLastFrame, isVisible2);

        return ViewerActionLambda.createDispatcher(this.colorPickerAnimator, 85);
    }
}

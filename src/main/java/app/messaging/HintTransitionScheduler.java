/*
 * Shows the current hint and schedules the next transition. invoke makes the current hint fully
 * opaque, hides the next one and binds the next hint index to the marquee text. It then posts a
 * HintTransitionRunnable, carrying all the animators and translation values, to run after 3000 ms
 * on the handler. The returned object wraps a message obtained from that same handler, not the
 * posted runnable.
 */
package app.messaging;

import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class HintTransitionScheduler extends LambdaBase implements Function0 {
    public final AnimatedAlpha currentAlpha;
    public final AnimatedAlpha nextAlpha;
    public final MutableStateHolder2 nextHintIndex;
    public final Handler handler;
    public final MarqueeTextComponent marqueeText;
    public final AnimatorController translationYAnimator;
    public final AnimatedAlpha nextTranslationY;
    public final AnimatedAlpha currentTranslationY;
    public final int hintHeightTranslation;
    public final AnimatorListenerAdapter translationOnAnimationEndListener;
    public final AnimatorController fadeInAnimator;
    public final AnimatorController fadeOutAnimator;

    /**
     * Arguments map out of order. animatedAlpha and animatedAlpha2 are the current and next alpha,
     * and animatedAlpha3 and animatedAlpha4 are the next and current translation Y. The three
     * controllers are translation Y, fade-in and fade-out, in that order.
     */
    public HintTransitionScheduler(AnimatorListenerAdapter animatorListenerAdapter, Handler handler, AnimatedAlpha animatedAlpha, AnimatedAlpha animatedAlpha2, AnimatedAlpha animatedAlpha3, AnimatedAlpha animatedAlpha4, AnimatorController animatorController, AnimatorController animatorController2, AnimatorController animatorController3, MutableStateHolder2 mutableStateHolder2, MarqueeTextComponent marqueeTextComponent, int i2) {
        super(0);
        this.currentAlpha = animatedAlpha;
        this.nextAlpha = animatedAlpha2;
        this.nextHintIndex = mutableStateHolder2;
        this.handler = handler;
        this.marqueeText = marqueeTextComponent;
        this.translationYAnimator = animatorController;
        this.nextTranslationY = animatedAlpha3;
        this.currentTranslationY = animatedAlpha4;
        this.hintHeightTranslation = i2;
        this.translationOnAnimationEndListener = animatorListenerAdapter;
        this.fadeInAnimator = animatorController2;
        this.fadeOutAnimator = animatorController3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both values are set before the runnable is posted, so the delayed transition begins with
        // the current hint at alpha 1 and the next one at 0.
        ViewHelpers.setFloatValue(this.currentAlpha, 1.0f);
        ViewHelpers.setFloatValue(this.nextAlpha, 0.0f);
        CallbackFactory.bindHintIndex(this.nextHintIndex, this.marqueeText, 40);
        // Start the next hint transition after a short pause.
        this.handler.postDelayed(new HintTransitionRunnable(this.translationOnAnimationEndListener, this.nextTranslationY, this.currentTranslationY, this.nextAlpha, this.currentAlpha, this.translationYAnimator, this.fadeInAnimator, this.fadeOutAnimator, this.marqueeText, this.hintHeightTranslation), 3000L);
        return DrawableFactory.toTarget(MemoizeUtils.obtainMessage(this.handler, 78));
    }
}

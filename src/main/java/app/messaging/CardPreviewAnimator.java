/*
 * Runs the card preview animation as a no-argument callback, but only when the owning CardPreview
 * has previewEnabled set. The constructor captures the render context, the alpha, translation,
 * rotation and scale handles, the controllers and the sizes. invoke() unwraps the optional tap
 * view and passes everything to CardPreview.animatePreview. It always returns null, so callers get
 * nothing back from it.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CardPreviewAnimator extends LambdaBase implements Function0 {
    /**
     * The CardPreview that owns this callback; invoke() reads its previewEnabled flag at call
     * time, so toggling the flag after construction still takes effect.
     */
    public final CardPreview this$0;
    public final AnimatorController $tapView;
    public final AnimatorController $flight;
    public final AnimatedAlpha $profileAlpha;
    public final float $previewSize;
    public final AnimatedAlpha $cardAlpha;
    public final ComponentContext3 $this_render;
    public final float $containerWidth;
    public final MutableStateHolder2 $isConsumed;
    public final AnimatedAlpha $cardTranslationX;
    public final AnimatedAlpha $cardTranslationY;
    public final AnimatedAlpha $cardRotation;
    public final AnimatedAlpha $cardScaleX;
    public final AnimatedAlpha $cardScaleY;

    public CardPreviewAnimator(ComponentContext3 thisRender, AnimatedAlpha profileAlpha, AnimatedAlpha cardAlpha, AnimatedAlpha cardTranslationX, AnimatedAlpha cardTranslationY, AnimatedAlpha cardRotation, AnimatedAlpha cardScaleX, AnimatedAlpha cardScaleY, AnimatorController tapView, AnimatorController flight, MutableStateHolder2 isConsumed, CardPreview preview, float previewSize, float containerWidth) {
        super(0);
        this.this$0 = preview;
        this.$tapView = tapView;
        this.$flight = flight;
        this.$profileAlpha = profileAlpha;
        this.$previewSize = previewSize;
        this.$cardAlpha = cardAlpha;
        this.$this_render = thisRender;
        this.$containerWidth = containerWidth;
        this.$isConsumed = isConsumed;
        this.$cardTranslationX = cardTranslationX;
        this.$cardTranslationY = cardTranslationY;
        this.$cardRotation = cardRotation;
        this.$cardScaleX = cardScaleX;
        this.$cardScaleY = cardScaleY;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CardPreview preview = this.this$0;
        // When previews are disabled, nothing is unwrapped or animated and the call simply returns
        // null.
        if (preview.previewEnabled) {
            AnimatorController flight = this.$flight;
            AnimatedAlpha profileAlpha = this.$profileAlpha;
            float previewSize = this.$previewSize;
            AnimatedAlpha cardAlpha = this.$cardAlpha;
            ComponentContext3 thisRender = this.$this_render;
            float containerWidth = this.$containerWidth;
            MutableStateHolder2 isConsumed = this.$isConsumed;
            AnimatedAlpha cardTranslationX = this.$cardTranslationX;
            AnimatedAlpha cardTranslationY = this.$cardTranslationY;
            AnimatedAlpha cardRotation = this.$cardRotation;
            AnimatedAlpha cardScaleX = this.$cardScaleX;
            AnimatedAlpha cardScaleY = this.$cardScaleY;
            // The view stays null when no tap view controller was captured, so animatePreview must
            // accept a null view.
            View view = null;
            AnimatorController tapView = this.$tapView;
            if (tapView != null) {
                // Whatever the controller wraps is cast to View, so the call throws
                // ClassCastException if it holds any other type.
                view = (View) DrawableFactory.unwrap(tapView);
            }
            // Argument order differs from the constructor's; the trailing false is fixed for every
            // call made from here.
            CardPreview.animatePreview(view, thisRender, profileAlpha, cardAlpha, cardTranslationX, cardTranslationY, cardRotation, cardScaleX, cardScaleY, flight, isConsumed, preview, previewSize, containerWidth, false);
        }
        return null;
    }
}

/*
 * Per-frame update for the extension container. It moves the frame view vertically by the animated
 * int value and fades the close button in or out, depending on which way the offsets run.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeSlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExtensionContainerFragment owner;
    public final int startOffset;
    public final int endOffset;

    public FadeSlideUpdateListener(ExtensionContainerFragment owner, int startOffset, int endOffset) {
        super();
        this.owner = owner;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Preconditions.requireNonNull(animation);
        int i = AnimationUtils2.animatedIntValue(animation);
        TextStyle2 textStyle = ExtensionContainerFragment.DEFAULT_TEXT_STYLE;
        View frameView = this.owner.frameView;
        // With no close button, f stays 0 and no alpha is written.
        float f = 0f;
        if (frameView != null) {
            frameView.setTranslationY((float) i);
            ViewRefresher.refresh(frameView);
        }
        View closeButton = this.owner.closeButton;
        if (closeButton != null) {
            f = closeButton.getAlpha();
        }
        // When startOffset >= endOffset, alpha moves toward 1; otherwise it moves toward 0.
        // Because the base alpha is re-read each frame, the steps compound. For example, alpha 0.5
        // at fraction 0.5 becomes 0.75 when fading in.
        float f0 = (this.startOffset >= this.endOffset) ? f + (1f - f) * animation.getAnimatedFraction() : f * (1f - animation.getAnimatedFraction());
        View fadingButton = this.owner.closeButton;
        if (fadingButton != null) {
            fadingButton.setAlpha(f0);
        }
    }
}

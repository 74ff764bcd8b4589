/*
 * Computes the playhead position in pixels and clamps it between the left handle and a bound taken
 * from the right handle.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import androidx.core.math.MathUtils;

public final class TrimHandleClamper extends LambdaBase implements Function0 {
    public final PromptPieceComponent component;
    public final ComponentContext4 renderContext;
    public final long frameWidth;
    public final float handleWidthInPx;
    public final MutableStateHolder2 rightHandlePositionPxDelegate;
    public final MutableStateHolder2 scrollViewOffsetDelegate;
    public final MutableStateHolder2 leftHandlePositionPxDelegate;

    public TrimHandleClamper(ComponentContext4 renderContext, MutableStateHolder2 rightHandlePositionPxDelegate,
                            MutableStateHolder2 scrollViewOffsetDelegate, MutableStateHolder2 leftHandlePositionPxDelegate,
                            PromptPieceComponent component, float handleWidthInPx, long frameWidth) {
        super(0);
        this.component = component;
        this.renderContext = renderContext;
        this.frameWidth = frameWidth;
        this.handleWidthInPx = handleWidthInPx;
        this.rightHandlePositionPxDelegate = rightHandlePositionPxDelegate;
        this.scrollViewOffsetDelegate = scrollViewOffsetDelegate;
        this.leftHandlePositionPxDelegate = leftHandlePositionPxDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        PromptPieceComponent component = this.component;
        Number progress = component.progress;
        
        float progressValue = 0.0F;
        if (progress != null) {
            float progressFloat = progress.floatValue();
            int containerWidth = this.component.items.size();
            float itemWidth = this.renderContext.toPx(this.frameWidth);
            // The position is progress times the strip length, which is the item count times the
            // frame width converted to pixels. A null progress leaves it at 0.
            progressValue = progressFloat * (float)(containerWidth * itemWidth);
        }

        float leftHandlePos = UiHelpers.unboxFloat(this.leftHandlePositionPxDelegate);
        float leftOffset = CardUpdater.offsetValue(this.scrollViewOffsetDelegate, leftHandlePos);
        
        float rightHandlePos = UiHelpers.unboxFloat(this.rightHandlePositionPxDelegate);
        float scrollOffset = CardUpdater.offsetValue(this.scrollViewOffsetDelegate, rightHandlePos);
        // Twice the handle width is subtracted from the right handle's offset to give the upper
        // bound.
        float maxOffset = scrollOffset - (this.handleWidthInPx * 2.0F);

        // Keeps the lower bound from exceeding the upper bound, so the clamp range is never
        // inverted.
        if (leftOffset > maxOffset) {
            leftOffset = maxOffset;
        }

        // Example: progress 0.5, 10 items and 40 px frames give 200. Left 50, right 300 and handle
        // 20 give a range of 50 to 260, so 200 is returned. Progress 0.9 gives 360, which is
        // clamped to 260.
        return MathUtils.clamp(progressValue, leftOffset, maxOffset);
    }
}

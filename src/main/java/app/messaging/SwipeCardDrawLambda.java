/*
 * Draws the background of a swiped row as one layer. Its corner radius, fill color, left offset
 * and width all grow with the anchored drag offset relative to transitionDistancePx. A NaN offset
 * counts as no swipe. Positive offsets keep the rect's left edge at 0, while other offsets move it
 * left.
 */
package app.messaging;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwipeCardDrawLambda extends LambdaBase implements Function1 {

    public final AnchoredDraggableState dragState;
    public final float transitionDistancePx;
    public final float cornerRadiusPx;
    public final long rowFill;
    public final long swipedCardFill;

    public SwipeCardDrawLambda(AnchoredDraggableState dragState, float transitionDistancePx, float cornerRadiusPx, long rowFill, long swipedCardFill) {
        super(1);
        this.dragState = dragState;
        this.transitionDistancePx = transitionDistancePx;
        this.cornerRadiusPx = cornerRadiusPx;
        this.rowFill = rowFill;
        this.swipedCardFill = swipedCardFill;
    }

    @Override
    public Object invoke(Object arg) {
        LayerScope scope = (LayerScope) arg;
        Preconditions2.checkNotNull(scope);
        AnchoredDraggableState state = dragState;
        float offset = state.A08.BVF();
        boolean isNegative;
        boolean isPositive;
        if (Float.isNaN(offset) || !(offset > 0.0F)) {
            isPositive = false;
        } else {
            isPositive = true;
        }
        float fraction;
        if (isPositive) {
            // Positive and non-NaN non-positive offsets both use the absolute offset over
            // transitionDistancePx; only NaN skips to a fraction of 0.
            fraction = LayoutHelpers.safeRatio(Math.abs(offset), transitionDistancePx);
        } else {
            isNegative = Float.isNaN(offset);
            if (isNegative) {
                fraction = 0.0F;
            } else {
                fraction = LayoutHelpers.safeRatio(Math.abs(offset), transitionDistancePx);
            }
        }
        // With offset -50, distance 100 and cornerRadiusPx 16, a safeRatio of 0.5 gives a radius
        // of 8 and a rect starting at x -8. The same 0.5 drives the blend of rowFill and
        // swipedCardFill.
        float cornerRadius = cornerRadiusPx * fraction;
        long blendedColor = ColorKt.A02(fraction, rowFill, swipedCardFill);
        float topLeft = isPositive ? 0.0F : -cornerRadius;
        // x goes in the high 32 bits and y, here 0, in the low 32 bits. The low half is masked so
        // a sign-extended value cannot overwrite the x bits.
        long topLeftOffset = ((long) LayoutHelpers.floatRawBitsAsLong(topLeft) << 32)
                | ((long) (LayoutHelpers.floatRawBitsAsLong(0.0F) & 0xFFFFFFFFL));
        long size = scope.sizeAsPacked();
        float width = ComposeHelpers.longHighBitsToFloat(size);
        // The width grows by cornerRadius. Combined with the -cornerRadius start, a non-positive
        // offset keeps the right edge at the layer's width, while a positive offset pushes it past
        // the right edge.
        float cropRadius = width + cornerRadius;
        width = ComposeHelpers.floatFromLongMask(size, 4294967295L);
        long cropSize = UiHelpers2.packFloatsHighSwapped(cropRadius, width);
        long radiusBits = LayoutHelpers.floatRawBitsAsLong(cornerRadius);
        // Both halves hold the same radius, so the x and y corner radii are equal.
        long radius = (radiusBits << 32) | (radiusBits & 0xFFFFFFFFL);
        scope.drawWithLayer(EasingHolder.defaultEasing, 1.0F, blendedColor, topLeftOffset, cropSize, radius);
        return Unit.INSTANCE;
    }
}

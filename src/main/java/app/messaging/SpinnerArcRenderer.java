/*
 * Draws one arc of a spinning icon onto a canvas, in the scope's highlight colour, as a draw
 * callback. The radius comes from the icon size in density units, less the stroke and padding, so
 * the stroke stays inside the icon bounds.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpinnerArcRenderer extends LambdaBase implements Function1 {
    public final long $iconSize;
    public final ComponentScope $this_spinning;
    public final float $plannerIconStrokeWidth;
    public final float $plannerIconPadding;
    public final float $arcLength;

    public SpinnerArcRenderer(ComponentScope scope, float strokeWidth, float padding, float arcLength, long iconSize) {
        super(1);
        this.$iconSize = iconSize;
        this.$this_spinning = scope;
        this.$plannerIconStrokeWidth = strokeWidth;
        this.$plannerIconPadding = padding;
        this.$arcLength = arcLength;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasDrawScope drawScope = (CanvasDrawScope) obj;
        Preconditions2.checkDrawScope(drawScope);
        long size = drawScope.getSize();
        long iconSize = $iconSize;
        float iconDiameter = Dimension2.resolve($this_spinning.getDensity(), iconSize);
        // Halving the diameter after removing one stroke width keeps the stroke's outer edge on
        // the icon edge, and padding pulls it further in. Example: 48px diameter, stroke 4,
        // padding 2 gives (48-4)/2-2 = 20.
        float radiusWithRest = (iconDiameter - $plannerIconStrokeWidth) / 2.0F - $plannerIconPadding;
        // The shape gets 0.0 and $arcLength as its angle arguments, and the draw scope's size.
        ArcShape path = ShadowUtil.createShadow(radiusWithRest, 0.0F, $arcLength, size);
        int color = ColorResolver3.resolveColor($this_spinning, ColorToken.HIGHLIGHT, null);
        BrushColor brush = new BrushColor(color);
        CanvasDrawScope.drawStroke(drawScope, brush, path, $plannerIconStrokeWidth, 1);
        return Unit.INSTANCE;
    }
}

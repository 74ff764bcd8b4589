/*
 * Draws a loading indicator in three layers on one canvas, each later layer painting over the
 * earlier ones. First comes a filled track circle, then a full 360-degree ring, then a progress
 * arc starting at -90 degrees and running $degree degrees. Each layer uses its own colour token
 * from the scope, and all three take their size from the captured canvas rather than the draw
 * scope passed in.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpinnerTrackRenderer extends LambdaBase implements Function1 {
    public final CanvasDrawScope $this_CanvasComponent;
    public final float $iconSize;
    public final ComponentScope $this_loadingIndicator;
    public final float $strokeWidth;
    public final float $degree;

    public SpinnerTrackRenderer(ComponentScope scope, CanvasDrawScope canvas, float iconSize, float strokeWidth, float degree) {
        super(1);
        this.$this_CanvasComponent = canvas;
        this.$iconSize = iconSize;
        this.$this_loadingIndicator = scope;
        this.$strokeWidth = strokeWidth;
        this.$degree = degree;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasDrawScope drawScope = (CanvasDrawScope) obj;
        Preconditions2.checkDrawScope(drawScope);
        long size = $this_CanvasComponent.getSize();
        long iconSizeBits = DrawableFactory.toSizeBits($iconSize);
        // The filled circle's radius adds the default stroke to the icon size before halving, so
        // it reaches past the rings. Example: icon 40px plus stroke 4px gives 22px.
        float trackRadius = (Dimension2.resolve($this_loadingIndicator.getDensity(), iconSizeBits)
                + $this_loadingIndicator.toPx(Clock4.getDefaultStroke())) / 2.0F;
        ArcPath path = new ArcPath(size, trackRadius);
        int trackColor = ColorResolver3.resolveColor($this_loadingIndicator, ColorToken.TRACK, null);
        BrushColor brush = new BrushColor(trackColor);
        CanvasDrawScope.drawCircle(drawScope, brush, path, 3);
        long size2 = $this_CanvasComponent.getSize();
        // The stroke width is subtracted before density conversion, so both ring radii sit one
        // stroke inside the icon. Example: 24 minus 3 is 21; if 21 resolves to 42px, the radius is
        // 21px.
        long sizeBits = DrawableFactory.toSizeBits($iconSize - $strokeWidth);
        ArcShape path2 = ShadowUtil.createShadow(
                ViewHelpers.resolveIndexedLong($this_loadingIndicator.getDensity(), 1, sizeBits) / 2.0F,
                0.0F,
                360.0F,
                size2
        );
        float radius = ViewHelpers.convertDoubleArg($this_loadingIndicator, $strokeWidth);
        int arcColor = ColorResolver3.resolveColor($this_loadingIndicator, ColorToken.ARC, null);
        BrushColor brush2 = new BrushColor(arcColor);
        CanvasDrawScope.drawStroke(drawScope, brush2, path2, radius, 1);
        long size3 = $this_CanvasComponent.getSize();
        long sizeBits2 = DrawableFactory.toSizeBits($iconSize - $strokeWidth);
        float converted2 = Dimension2.resolve($this_loadingIndicator.getDensity(), sizeBits2) / 2.0F;
        // The arc starts at -90 degrees, the top of the circle in canvas angle terms, and sweeps
        // $degree, so a value of 0 draws nothing and 360 closes the ring.
        ArcShape path3 = ShadowUtil.createShadow(converted2, -90.0F, $degree, size3);
        float radius2 = ViewHelpers.convertDoubleArg($this_loadingIndicator, $strokeWidth);
        int progressColor = ColorResolver3.resolveColor($this_loadingIndicator, ColorToken.PROGRESS, null);
        BrushColor brush3 = new BrushColor(progressColor);
        CanvasDrawScope.drawStroke(drawScope, brush3, path3, radius2, 1);
        return Unit.INSTANCE;
    }
}

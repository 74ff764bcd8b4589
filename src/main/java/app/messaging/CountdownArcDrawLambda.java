/*
 * Draws a circular countdown with one brush: an optional full ring in unfilledColor, then an arc
 * in color whose sweep is progress times 360 degrees. Both start at the value 270, and the
 * direction picks the sign of the sweep.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountdownArcDrawLambda extends LambdaBase implements Function1 {

    public final CountdownDirection countdownDirection;

    public final float progress;

    public final boolean unfilledColorEnabled;

    public final long unfilledColor;

    public final BrushUtils stroke;
    public final long color;

    public CountdownArcDrawLambda(BrushUtils stroke, CountdownDirection countdownDirection, float progress, long unfilledColor, long color, boolean unfilledColorEnabled) {
        super(1);
        this.countdownDirection = countdownDirection;
        this.progress = progress;
        this.unfilledColorEnabled = unfilledColorEnabled;
        this.unfilledColor = unfilledColor;
        this.stroke = stroke;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        LayerScope layerScope = (LayerScope) scope;
        Preconditions2.checkNotNullParameter(layerScope, 0);

        CountdownDirection direction = countdownDirection;

        float progressDegrees;
        // Ordinal 0 negates progress so the arc sweeps the opposite way, ordinal 1 keeps it as is,
        // and any further constant throws.
        int ordinal = direction.ordinal();
        switch (ordinal) {
            case 0:
                progressDegrees = -this.progress;
                break;
            case 1:
                progressDegrees = this.progress;
                break;
            default:
                throw CoroutineErrors.createIllegalStateException();
        }

        // progress is treated as a fraction here: 0.25 gives a 90 degree sweep, or -90 for ordinal
        // 0.
        float sweepAngle = progressDegrees * 360.0F;
        long unfilledColor = this.unfilledColor;
        BrushUtils brush = stroke;
        long color = this.color;
        float dstDegrees = 270.0F;

        // The unfilled ring is drawn first so the progress arc paints on top of it.
        if (unfilledColorEnabled) {
            EasingCurves.drawStrokedArc(layerScope, brush, dstDegrees, 360.0F, unfilledColor);
        }
        EasingCurves.drawStrokedArc(layerScope, brush, dstDegrees, sweepAngle, color);
        return Unit.INSTANCE;
    }
}

/*
 * Draws an indicator into a DrawingScope in one of two styles, chosen by the constructor. The
 * two-argument form draws a horizontal line whose thickness is radius. The one-argument form draws
 * a dashed rounded-rectangle outline with an 8 dp corner radius. Both styles use color exactly as
 * the caller packed it.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndicatorDrawer extends LambdaBase implements Function1 {
    public final int kind;
    public final float radius;
    public final long color;

    /**
     * In kind 0, radius is the line thickness in dp rather than a corner radius.
     */
    public IndicatorDrawer(long color, float radius) {
        super(1);
        this.kind = 0;
        this.radius = radius;
        this.color = color;
    }

    public IndicatorDrawer(long color) {
        super(1);
        this.kind = 1;
        this.radius = 8.0F;
        this.color = color;
    }

    @Override
    public Object invoke(Object p1) {
        int type = this.kind;
        DrawingScope scope = (DrawingScope) p1;
        if (type != 0) {
            // dashed rounded rectangle inset by half the stroke width
            float strokeWidth = scope.toPx(1.0F);
            float dash = scope.toPx(2.0F);
            float inset = strokeWidth / 2.0F;
            float cornerRadius = scope.toPx(this.radius) - inset;
            // The stroke inset is taken off the corner radius and the result is clamped at zero;
            // for example, at density 1 an 8 dp radius gives 8 - 0.5 = 7.5 px, and a radius
            // smaller than half the stroke becomes 0.
            float clampedRadius = cornerRadius < 0.0F ? 0.0F : cornerRadius;
            long color = this.color;
            long insetBits = ValueUtils.floatBits(inset);
            long size = scope.getSize();
            float width = ExtensionUtils.highFloat(size);
            float doubleInset = inset * 2.0F;
            // Width and height each shrink by the full stroke width, so the outline stays inside
            // the bounds.
            long rectSize = GeometryUtils.size(width - doubleInset,
                    ExtensionUtils.lowFloat(size, 4294967295L) - doubleInset);
            long radiusBits = ValueUtils.floatBits(clampedRadius);
            // x and y float bits are packed into the high and low halves of one long
            scope.drawRoundRect(StrokeStyle.create(PathEffects.dash(new float[]{dash, dash}), strokeWidth, 0), 1.0F,
                    color, insetBits << 32 | insetBits & 0xffffffffL, rectSize,
                    radiusBits << 32 | radiusBits & 0xffffffffL);
        } else {
            // horizontal line across the full width, centred on the stroke
            float radius = this.radius;
            float strokeWidth = scope.toPx(radius);
            // Both ends sit at half the thickness in y, so the top edge of the stroke lies at y =
            // 0.
            long start = GeometryUtils.offset(0.0F, scope.toPx(radius) / 2.0F);
            long end = GeometryUtils.offset(SizeUtils.width(scope.getSize()), scope.toPx(radius) / 2.0F);
            scope.drawLine(null, strokeWidth, 1.0F, 0, this.color, start, end);
        }
        return Unit.INSTANCE;
    }
}

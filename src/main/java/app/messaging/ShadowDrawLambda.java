/*
 * Implements one Function1 that draws shadow-style decorations, chosen by kind. Kind 0 draws a
 * rounded shadow rectangle on the native canvas with a Paint supplied by the caller. Kind 1 draws
 * a horizontal line inset from both sides. Any other kind builds a shadow paint and an outline
 * from a Brush and returns a draw-behind command from the ShadowScope. The alpha, blurRadius and
 * paint fields are read differently per kind: kind 0 uses blurRadius as the corner radius, and
 * kind 1 uses alpha as the horizontal inset and blurRadius as the stroke width.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowDrawLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final long color;
    public final float blurRadius;
    public final float alpha;
    public final Object paint;

    /**
     * The arguments arrive in the order paint, alpha, blurRadius, kind, color.
     */
    public ShadowDrawLambda(Object obj, float f, float f2, int i2, long j) {
        super(1);
        this.kind = i2;
        this.alpha = f;
        this.blurRadius = f2;
        this.paint = obj;
        this.color = j;
    }

    /**
     * The Brush form always uses the fallback kind, with blur 3 and shadow alpha 0.08.
     */
    public ShadowDrawLambda(Brush brush, long j) {
        super(1);
        this.kind = 2;
        this.color = j;
        this.blurRadius = 3.0f;
        this.alpha = 0.08f;
        this.paint = brush;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                {
                    DrawingScope scope = (DrawingScope) p1;
                    float shadowAlpha = this.alpha;
                    // Nothing is drawn when alpha is at or below zero.
                    if (!(shadowAlpha <= 0.0F)) {
                        float cornerRadius = scope.toPx(this.blurRadius);
                        Paint shadowPaint = (Paint) this.paint;
                        // transparent fill so that only the shadow layer is visible
                        shadowPaint.setColor(0);
                        // The shadow blur is fixed at 8 dp with no offset, and its colour is the
                        // stored colour at the given alpha.
                        shadowPaint.setShadowLayer(scope.toPx(8.0F), 0.0F, 0.0F,
                                ColorKt.toArgb_8_81llA(ColorValue.withAlpha(shadowAlpha, this.color)));
                        Canvas canvas = NativeCanvas.of(DrawScopes.canvasOf(scope));
                        long size = scope.getSize();
                        // The rounded rect covers the whole draw size and uses blurRadius for both
                        // corner radii.
                        canvas.drawRoundRect(0.0F, 0.0F, SizeUtils.width(size), SizeUtils.height(size), cornerRadius,
                                cornerRadius, shadowPaint);
                    }
                    break;
                }
            case 1:
                {
                    DrawingScope scope = (DrawingScope) p1;
                    long size = scope.getSize();
                    float width = ExtensionUtils.highFloat(size);
                    float inset = this.alpha;
                    // Drawing is skipped when the width cannot hold both insets; for example,
                    // width 20 with inset 10 draws nothing.
                    if (!(width <= inset * 2.0F)) {
                        float centerY = ExtensionUtils.lowFloat(size, 4294967295L) / 2.0F;
                        long lineColor = this.color;
                        long startX = ValueUtils.floatBits(inset);
                        long yBits = ValueUtils.floatBits(centerY) & 0xffffffffL;
                        // Start and end share the same y bits in the low half of the packed long,
                        // with x in the high half.
                        long end = yBits | ValueUtils.floatBits(width - inset) << 32;
                        float strokeWidth = this.blurRadius;
                        scope.drawLine((StrokeEffect) this.paint, strokeWidth, 1.0F, 0, lineColor, startX << 32 | yBits, end);
                    }
                    break;
                }
            default:
                {
                    ShadowScope scope = (ShadowScope) p1;
                    PaintHolder holder = new PaintHolder();
                    Paint shadowPaint = holder.paint;
                    long shadowColor = this.color;
                    // The fill is the colour at zero alpha, so only the shadow layer shows,
                    // blurred by blurRadius and tinted at alpha.
                    shadowPaint.setColor(ColorKt.toArgb_8_81llA(ColorValue.withAlpha(0.0F, shadowColor)));
                    shadowPaint.setShadowLayer(ShadowScope.toPx(scope, this.blurRadius), 0.0F, 0.0F,
                            ColorKt.toArgb_8_81llA(ColorValue.withAlpha(this.alpha, shadowColor)));
                    OutlineShape outline = Brush.outlineOf(scope, (Brush) this.paint);
                    boolean isPath = outline instanceof PathOutline;
                    DrawPath path = null;
                    // Only a path outline gets a copied DrawPath; any other outline passes null as
                    // the path.
                    if (isPath) {
                        PathOutline pathOutline = (PathOutline) outline;
                        if (pathOutline != null) {
                            path = DrawPaths.create();
                            path.addPath(pathOutline.path);
                        }
                    }
                    return scope.onDrawBehind(new ShadowDrawCommand(63, outline, holder, path));
                }
        }
        return Unit.INSTANCE;
    }
}

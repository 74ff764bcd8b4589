/*
 * Supplies a new bordered, rounded drawable on each invoke. It starts a fresh builder, sets the
 * stored corner radius, attaches a border made from the stored width and color, and returns what
 * the builder produces.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class RoundedBorderDrawableFactory extends LambdaBase implements Function0 {
    public final float borderWidthPx;
    public final int borderColor;
    public final float cornerRadiusPx;

    /**
     * Arguments arrive as radius, width, color, which differs from the order the fields are
     * declared in; callers must follow this parameter order.
     */
    public RoundedBorderDrawableFactory(float cornerRadius, float borderWidthPx, int borderColor) {
        super(0);
        this.cornerRadiusPx = cornerRadius;
        this.borderWidthPx = borderWidthPx;
        this.borderColor = borderColor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float cornerRadiusPx = this.cornerRadiusPx;
        float widthPx = this.borderWidthPx;
        int colorInt = this.borderColor;
        ImageRequestBuilder2 builder = ImageOptions2.newBuilder();
        DrawableFactory.setCornerRadius(builder, cornerRadiusPx);
        builder.border = new ActionHandler8(widthPx, 0.0F, colorInt, false);
        return DrawableFactory.build(builder);
    }
}

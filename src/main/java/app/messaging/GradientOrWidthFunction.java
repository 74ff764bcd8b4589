/*
 * Puts two separate computations behind one no-argument function, chosen by the kind field: kind 0
 * computes an item width from a layout spec and an item count, and any other kind draws a circle
 * on a canvas. The target and source fields are untyped, and each branch casts them to what it
 * needs.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GradientOrWidthFunction extends LambdaBase implements Function0 {
    public final Object target;
    public final Object source;
    public final float offsetX;
    public final float offsetY;
    public final float scaleX;
    public final float scaleY;
    public final int kind;  // 0 = width calculation, anything else = gradient drawing

    public GradientOrWidthFunction(Object target, Object source, float offsetX,
                                  float offsetY, float scaleX, float scaleY, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            case 0: // invoke0 - Width calculation
                return this.invoke0();
            default: // invoke1 - Gradient drawing (default case)
                return this.invoke1();
        }
    }

    /**
     * The width is (scaleY minus padding) divided by the count in target, minus offsetX. Padding
     * is offsetY, or offsetY*3 + scaleX*2 for the 1.5-column layout. Example: scaleY 1000, offsetY
     * 10, scaleX 20, count 4 and offsetX 5 in that layout give (1000 - 70) / 4 - 5 = 227.5. A null
     * count returns null, and a count of 0 does not throw, since float division gives infinity or
     * NaN.
     */
    private Object invoke0() {
        LayoutSpec spec = (LayoutSpec) this.source;
        GridLayoutType layoutType = spec.layoutType;
        
        float widthDivisor = this.scaleY;
        float paddingMultiplier = this.offsetY;
        float paddingValue = this.offsetY;
        float itemCount = this.scaleX;
        Number totalPadding = (Number) this.target;
        
        if (totalPadding == null) {
            return null;
        }
        
        if (layoutType == GridLayoutType.FIXED_1_5_COLUMN) {
            paddingValue = (paddingMultiplier * 3.0F) + (itemCount * 2.0F);
        }
        
        float availableWidth = widthDivisor - paddingValue;
        int count = totalPadding.intValue();
        float itemWidth = availableWidth / (float)count;
        float margin = this.offsetX;
        
        return itemWidth - margin;
    }

    /**
     * Translation is applied before scaling, so the circle of radius 100 at the origin lands at
     * (offsetX, offsetY) and is drawn with a radius of 100 times the scale.
     */
    private Object invoke1() {
        Canvas canvas = (Canvas) this.target;
        canvas.translate(this.offsetX, this.offsetY);
        canvas.scale(this.scaleX, this.scaleY);
        
        GradientView gradientView = (GradientView) this.source;
        float centerX = 0.0F;
        float centerY = 0.0F;
        float radius = 100.0F;
        Paint paint = gradientView.paint;
        
        canvas.drawCircle(centerX, centerY, radius, paint);
        
        return Unit.INSTANCE;
    }
}

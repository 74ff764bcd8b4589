/*
 * Supplies one of five drawable-related values on each invoke, chosen by the stored variant: a
 * pill-shaped outline, a filled rounded rectangle, a grid of float levels, a tinted circle, or a
 * transparent ring. The constructor reorders its two integer arguments for some variants, so what
 * firstValue and secondValue hold depends on the variant set at construction.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;

import kotlin.jvm.functions.Function0;

public final class ShapeDrawableFactory extends LambdaBase implements Function0 {
    public final int firstValue;
    public final int secondValue;
    public final int variant;

    public ShapeDrawableFactory(int firstValue, int secondValue, int variant) {
        super(0);
        this.variant = variant;
        // For variants 0, 2 and 4 the two arguments are swapped on storage. For example, new
        // ShapeDrawableFactory(3, 0xFF000000, 0) stores firstValue = 0xFF000000 and secondValue =
        // 3, so invoke reads width 3 and color 0xFF000000.
        switch (variant) {
            case 0:
            case 2:
            case 4:
                this.secondValue = firstValue;
                this.firstValue = secondValue;
                return;
            default:
                this.firstValue = firstValue;
                this.secondValue = secondValue;
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int strokeWidthPx = this.secondValue;
                int strokeColor = this.firstValue;
                GradientDrawable drawable = DrawableFactory.newGradientDrawable();
                // Shape 0 is a rectangle, and a corner radius of Float.MAX_VALUE makes the short
                // sides fully round, giving a pill outline.
                drawable.setShape(0);
                drawable.setCornerRadius(Float.MAX_VALUE);
                drawable.setStroke(strokeWidthPx, strokeColor);
                return drawable;
            case 1:
                int color = this.firstValue;
                float radius2 = (float) this.secondValue;
                GradientDrawable d = DrawableFactory.newGradientDrawable();
                d.setColor(color);
                d.setCornerRadius(radius2);
                return d;
            case 2:
                int colNum = this.firstValue;
                // Builds colNum times rows values, where each value is ((column + row) % 5) * 0.1,
                // so levels run 0.0 to 0.4 along diagonals. For example, with colNum 3, i = 4 is
                // column 1, row 1, which gives 0.2. A zero count yields an empty array without
                // dividing.
                int rowSize = colNum * this.secondValue;
                float[] result = new float[rowSize];
                for (int i = 0; i < rowSize; i++) {
                    result[i] = ((float) (((i % colNum) + (i / colNum)) % 5)) * 0.1f;
                }
                return result;
            case 3:
                Shape shape = new OvalShape();
                float size = this.firstValue;
                // The oval is sized to a square of firstValue by firstValue, so it draws a circle.
                shape.resize(size, size);
                Drawable shapeDrawable = new ShapeDrawable(shape);
                shapeDrawable.setColorFilter(BlendModeFilters.createBlendColorFilter(LazyMode.mode, this.secondValue));
                return shapeDrawable;
            default:
                int strokeWidthPx2 = this.secondValue;
                int strokeColor2 = this.firstValue;
                GradientDrawable d2 = DrawableFactory.newGradientDrawable();
                // Shape 1 is an oval; a fill color of 0 leaves it transparent, so only the stroke
                // ring shows.
                d2.setShape(1);
                d2.setColor(0);
                d2.setStroke(strokeWidthPx2, strokeColor2);
                return d2;
        }
    }
}

/*
 * Builds one of several drawables, or a Path, from two captured ints chosen by caseIndex. The
 * constructor keeps (color, cornerRadius) in order for indexes 0, 1 and 4 and swaps them for every
 * other index. So for cases 2 and 3 the first constructor argument lands in cornerRadius and the
 * second in color, and the field names no longer match their use.
 */
package app.messaging;

import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.functions.Function0;

public final class DrawableFactoryFunction0 extends LambdaBase implements Function0 {
    public final int cornerRadius;
    public final int color;
    public final int caseIndex;

    public DrawableFactoryFunction0(int color, int cornerRadius, int index) {
        super(0);
        this.caseIndex = index;
        if (index == 0 || index == 1 || index == 4) {
            this.color = color;
            this.cornerRadius = cornerRadius;
        } else {
            this.cornerRadius = color;
            this.color = cornerRadius;
        }
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                GradientDrawable d = DrawableFactory.newGradientDrawable();
                int c = this.color;
                int r = this.cornerRadius;
                d.setColor(c);
                d.setCornerRadius((float) r);
                return d;
            }
            case 1: {
                return SpacingFactory.newGradient(GradientDrawable.Orientation.TOP_BOTTOM, this.color, this.cornerRadius);
            }
            case 2: {
                GradientDrawable d = DrawableFactory.newGradientDrawable();
                int strokeWidth = this.cornerRadius;
                int strokeColor = this.color;
                // Shape 1 is GradientDrawable.OVAL. Here cornerRadius holds the stroke width,
                // which is the constructor's first argument, and color holds the stroke color.
                d.setShape(1);
                d.setStroke(strokeWidth, strokeColor);
                return d;
            }
            case 3: {
                int radius = this.cornerRadius;
                Path p = SquircleShapes.createShapePath(radius);
                int o = this.color;
                // In this case color acts as an offset. A positive value moves the path by that
                // amount on both axes, so 4 shifts it by (4, 4), while zero or a negative value
                // leaves it in place.
                if (o > 0) {
                    p.offset((float) o, (float) o);
                }
                return p;
            }
            default: {
                // Index 4 and any other index outside 0 to 3 arrive here. This case differs from
                // case 0 only in the drawable it starts from.
                GradientDrawable d = UiHelpers.createTopBottomGradient();
                int c = this.color;
                int r = this.cornerRadius;
                d.setColor(c);
                d.setCornerRadius((float) r);
                return d;
            }
        }
    }
}

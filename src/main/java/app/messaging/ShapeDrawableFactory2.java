/*
 * Builds a small drawable or shape object, chosen by kind, from a single int. Kinds 0 to 2 make a
 * GradientDrawable filled with that int as its color: a rectangle with corner radius 60, an oval,
 * or a rectangle with corner radius 20. Kind 3 makes a white oval of that size, kind 4 wraps a
 * tagged long in a component box, and any other kind returns a global ShapeHolder.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ShapeDrawableFactory2 extends LambdaBase implements Function0 {
    public final int kind;
    public final int size;

    /**
     * This constructor selects the default branch, kind 5, with a value of 0.
     */
    public ShapeDrawableFactory2() {
        this.kind = 5;
        this.size = 0;
        super(0);
    }

    public ShapeDrawableFactory2(int size, int kind) {
        this.kind = kind;
        this.size = size;
        super(0);
    }

    @Override
    public Object invoke() {
        GradientDrawable drawable;
        int color;
        float radius;
        switch (kind) {
            case 0:
                drawable = DrawableFactory.newGradient();
                // In kinds 0 to 2 the size field is used as an ARGB color, not as a dimension.
                color = size;
                // Shape 0 is GradientDrawable.RECTANGLE and shape 1 is OVAL.
                drawable.setShape(0);
                radius = 60.0F;
                drawable.setCornerRadius(radius);
                break;
            case 1:
                drawable = DrawableFactory.newGradient();
                color = size;
                drawable.setShape(1);
                break;
            case 2:
                drawable = DrawableFactory.newGradient();
                color = size;
                drawable.setShape(0);
                radius = 20.0F;
                drawable.setCornerRadius(radius);
                break;
            case 3:
                {
                    GradientDrawable circle = DrawableFactory.newGradient();
                    int sizeValue = size;
                    circle.setShape(1);
                    // -1 is 0xFFFFFFFF, which is opaque white. Here the field is used as the width
                    // and height in pixels.
                    circle.setColor(-1);
                    circle.setSize(sizeValue, sizeValue);
                    return circle;
                }
            case 4:
                // The value is tagged with the 0x7ff9 high bits before it is handed to withLong.
                return BoxUtils.wrap(BoxUtils.withLong(ComponentBox.DEFAULT_STYLE, size | 0x7ff9000000000000L));
            default:
                {
                    int sizeValue = size;
                    Scope scope = Scope.GLOBAL;
                    ShapeHolder holder = new ShapeHolder(scope);
                    // The ShapeHolder gets its size through a SizeProvider wrapping the int,
                    // followed by a volatile write that orders these stores before the holder is
                    // returned.
                    holder.sizeProvider = new SizeProvider(sizeValue);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return holder;
                }
        }
        // Reached only from kinds 0 to 2. The color is applied after the shape and radius have
        // been set.
        drawable.setColor(color);
        return drawable;
    }
}

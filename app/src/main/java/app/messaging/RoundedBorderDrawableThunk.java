/*
 * Lazily builds a GradientDrawable with a stroke and a corner radius, and kind picks the base
 * drawable. Every nonzero kind gets a new plain gradient made into an empty rectangle, and kind 0
 * starts from the shared top-to-bottom gradient helper.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.functions.Function0;

public final class RoundedBorderDrawableThunk extends LambdaBase implements Function0 {
    public final int kind;
    public final float radius;
    public final int strokeColor;
    public final int strokeWidth;

    public RoundedBorderDrawableThunk(float radius, int strokeColor, int strokeWidth, int kind) {
        super(0);
        this.kind = kind;
        this.radius = radius;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public Object invoke() {
        GradientDrawable gradientDrawable;
        // Any nonzero kind takes this branch, not only 1. Shape 0 is a rectangle, and color 0
        // leaves the fill fully transparent, so only the stroke shows.
        if (this.kind != 0) {
            gradientDrawable = DrawableFactory.newGradient();
            gradientDrawable.setShape(0);
            gradientDrawable.setColor(0);
            gradientDrawable.setCornerRadius(this.radius);
            gradientDrawable.setStroke(this.strokeColor, this.strokeWidth);
            return gradientDrawable;
        }
        // Kind 0 keeps the helper's gradient fill and only adds the stroke and radius on top of
        // it.
        gradientDrawable = UiHelpers.createTopBottomGradient();
        gradientDrawable.setStroke(this.strokeColor, this.strokeWidth);
        gradientDrawable.setCornerRadius(this.radius);
        return gradientDrawable;
    }
}

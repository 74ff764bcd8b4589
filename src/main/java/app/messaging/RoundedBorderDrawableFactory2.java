/*
 * Builds a GradientDrawable each time invoke runs. A nonzero kind returns a filled rounded shape
 * whose radius comes from halfOf(cornerRadius), with a stroke only when hasBorder is set. Kind 0
 * returns null when there is no border. Otherwise it returns a transparent rectangle that draws
 * only its stroke, wrapped in an InsetDrawable inset at top and bottom.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;

import kotlin.jvm.functions.Function0;

/**
 * Builds a rounded GradientDrawable; {@code kind} selects a filled shape or an inset border-only shape.
 */
public final class RoundedBorderDrawableFactory2
        extends LambdaBase
        implements Function0 {

    public final int kind;
    public final int borderColor;
    public final int borderWidth;
    public final int cornerRadius;
    public final boolean hasBorder;
    public final int fillColor;

    public RoundedBorderDrawableFactory2(int cornerRadius, int fillColor, int type, boolean hasBorder, int borderColor, int i) {
        super(0);
        this.kind = i;
        if (i != 0) {
            this.cornerRadius = cornerRadius;
            this.fillColor = fillColor;
            this.hasBorder = hasBorder;
            this.borderWidth = type;
            this.borderColor = borderColor;
        } else {
            // For kind 0 the constructor stores fillColor in borderColor and borderColor in
            // fillColor. invoke reads them back in that sense: borderColor as the corner radius,
            // fillColor as the stroke color and cornerRadius as the vertical inset.
            this.hasBorder = hasBorder;
            this.cornerRadius = cornerRadius;
            this.borderColor = fillColor;
            this.borderWidth = type;
            this.fillColor = borderColor;
        }
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            GradientDrawable gradientDrawable = DrawableFactory.newGradientDrawable();
            gradientDrawable.setCornerRadius(ViewUtils2.halfOf(this.cornerRadius));
            gradientDrawable.setColor(this.fillColor);
            // The stroke is added only when hasBorder is set; without it the shape is just the
            // filled rounded shape.
            if (this.hasBorder) {
                gradientDrawable.setStroke(this.borderWidth, this.borderColor);
            }
            return gradientDrawable;
        } else if (!this.hasBorder) {
            return null;
        } else {
            GradientDrawable borderDrawable = DrawableFactory.newGradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE, and color 0 leaves the interior transparent
            // so only the stroke draws.
            borderDrawable.setShape(0);
            borderDrawable.setCornerRadius((float) this.borderColor);
            borderDrawable.setColor(0);
            borderDrawable.setStroke(this.borderWidth, this.fillColor);
            // Only the top and bottom are inset, both by cornerRadius; left and right stay at 0.
            return new InsetDrawable(borderDrawable, 0, this.cornerRadius, 0, this.cornerRadius);
        }
    }
}

/*
 * A gradient drawable that the components make and then fill in (colour, shape, corner radii):
 * a plain GradientDrawable, or one with its orientation and colours given at once.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

public class DrawableHandle extends GradientDrawable {
    /** The corner radius last set (setCornerRadius), which subclasses draw with. */
    public float cornerRadius;

    public DrawableHandle() {
    }

    /** A gradient in the given direction through the given colours (none yet when null). */
    public DrawableHandle(GradientDrawable.Orientation orientation, int[] colors) {
        super(orientation, colors);
    }

    @Override
    public void setCornerRadius(float radius) {
        super.setCornerRadius(radius);
        this.cornerRadius = radius;
    }

    /** A new empty drawable, to be given its colour and shape by the caller. */
    public static DrawableHandle create() {
        return new DrawableHandle();
    }
}

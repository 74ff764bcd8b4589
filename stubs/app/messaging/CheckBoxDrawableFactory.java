/*
 * Stand-in for the maker's design system drawables (not available): the button of a check box,
 * made in the colours a row gives it. It is a plain placeholder shape: a rounded square filled with
 * the checked colour when checked, and only its outline, in the unchecked colour, when not.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class CheckBoxDrawableFactory {
    private static final float SIZE_DP = 20f;
    private static final float CORNER_DP = 4f;
    private static final float STROKE_DP = 2f;

    private final Context context;

    public CheckBoxDrawableFactory(Context context) {
        this.context = context;
    }

    /** The button's states; with no unchecked colour, the outline takes the checked one. */
    public Drawable create(Integer checkedColor, Integer uncheckedColor) {
        int checked = checkedColor;
        int unchecked = uncheckedColor != null ? uncheckedColor : checked;
        float density = context.getResources().getDisplayMetrics().density;
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {android.R.attr.state_checked}, square(density, checked, true));
        states.addState(new int[0], square(density, unchecked, false));
        return states;
    }

    private static GradientDrawable square(float density, int color, boolean filled) {
        GradientDrawable square = new GradientDrawable();
        int size = Math.round(SIZE_DP * density);
        square.setSize(size, size);
        square.setCornerRadius(CORNER_DP * density);
        square.setStroke(Math.round(STROKE_DP * density), color);
        square.setColor(filled ? color : android.graphics.Color.TRANSPARENT);
        return square;
    }
}

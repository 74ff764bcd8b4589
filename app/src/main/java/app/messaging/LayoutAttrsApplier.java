/*
 * Applies the size, margins and padding of a style resource to an existing view by reading its
 * layout attributes.
 */
package app.messaging;

import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutAttrsApplier {
    public static final void applyStyleLayout(View view, int styleRes) {
        TypedArray obtainStyledAttributes = view.getContext().obtainStyledAttributes(styleRes, StyleableAttrs.LAYOUT_ATTRS);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // getLayoutDimension throws if the style does not define this attribute; the name
            // string is used only in that error message.
            layoutParams.width = obtainStyledAttributes.getLayoutDimension(3, "layout_width");
        }
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        if (layoutParams2 != null) {
            layoutParams2.height = obtainStyledAttributes.getLayoutDimension(4, "layout_height");
        }
        ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
        // Margins apply only when the params support them; otherwise width and height are changed
        // in place and setLayoutParams is not called.
        if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams3;
            if (marginLayoutParams != null) {
                marginLayoutParams.topMargin = obtainStyledAttributes.getDimensionPixelSize(5, 0);
                marginLayoutParams.bottomMargin = obtainStyledAttributes.getDimensionPixelSize(6, 0);
                marginLayoutParams.leftMargin = obtainStyledAttributes.getDimensionPixelSize(9, 0);
                marginLayoutParams.rightMargin = obtainStyledAttributes.getDimensionPixelSize(10, 0);
                view.setLayoutParams(marginLayoutParams);
            }
        }
        // setPadding takes left, top, right, bottom, so the indices are read in that order; any
        // missing value defaults to 0.
        view.setPadding(obtainStyledAttributes.getDimensionPixelSize(7, 0), obtainStyledAttributes.getDimensionPixelSize(1, 0), obtainStyledAttributes.getDimensionPixelSize(8, 0), obtainStyledAttributes.getDimensionPixelSize(2, 0));
        // The typed array must be recycled once, after the last read; reading from it afterwards
        // is not allowed.
        obtainStyledAttributes.recycle();
    }
}

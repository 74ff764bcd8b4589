/*
 * Resolves theme attributes to colors and pixel dimensions, then uses them to style a vertical
 * container and a flat, rounded button. Each resolver reads the attribute into a TypedValue. A
 * non-zero resourceId means the attribute points at a resource, which is loaded through Resources.
 * Zero means the value sits inline in data. The "Or" variants fall back to a given resource id
 * when the theme does not resolve the attribute, and the styling methods call these resolvers for
 * their colors and corner radius.
 */
package app.messaging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.orca.sheul.R;

public abstract class ThemeStyleUtils {
    /**
     * Unlike the Or variant, the boolean result of resolveAttribute is ignored here, so there is
     * no fallback path.
     */
    public static final float resolveDimensionAttr(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(i, typedValue, true);
        if (typedValue.resourceId == 0) {
            // The inline branch keeps fractional pixels via complexToDimension, while the resource
            // branch returns a whole pixel size.
            return TypedValue.complexToDimension(typedValue.data, RuntimeHelpers.getDisplayMetrics(context));
        }
        return context.getResources().getDimensionPixelSize(typedValue.resourceId);
    }

    public static final float resolveDimensionAttrOr(Context context, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(i, typedValue, true)) {
            return context.getResources().getDimensionPixelSize(i2);
        }
        if (typedValue.resourceId == 0) {
            // Here the inline value goes through complexToDimensionPixelSize, so both branches
            // return whole pixels, widened to float.
            return TypedValue.complexToDimensionPixelSize(typedValue.data, RuntimeHelpers.getDisplayMetrics(context));
        }
        return context.getResources().getDimensionPixelSize(typedValue.resourceId);
    }

    public static final int resolveColorAttr(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(i, typedValue, true);
        int i2 = typedValue.resourceId;
        // A zero resourceId means data already holds the color value itself. Otherwise getColor
        // loads the referenced color resource.
        return i2 == 0 ? typedValue.data : context.getColor(i2);
    }

    public static final int resolveColorAttrOr(Context context, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(i, typedValue, true)) {
            return context.getColor(i2);
        }
        int i3 = typedValue.resourceId;
        return i3 == 0 ? typedValue.data : context.getColor(i3);
    }

    public static void styleVerticalLayout(Context context, LinearLayout linearLayout) {
        // 1 is LinearLayout.VERTICAL.
        linearLayout.setOrientation(1);
        int iResolveColorAttr = resolveColorAttr(context, R.attr.semanticColor66);
        // The same dimension is passed for the first two radius arguments and 0 for the last two,
        // with the resolved color as fill.
        linearLayout.setBackground(DrawableFactory.create(context.getResources().getDimension(2132410381), context.getResources().getDimension(2132410381), 0.0F, 0.0F, iResolveColorAttr));
    }

    public static final void styleButton(Button button) {
        // Zero elevation and a null state-list animator drop the default raised look and its press
        // animation, so the background set below is the only touch feedback.
        button.setElevation(0.0f);
        button.setStateListAnimator(null);
        Context context = button.getContext();
        // Only horizontal padding is set and vertical padding is zeroed, leaving the fixed height
        // applied at the end to control the button's size.
        int dimension = (int) context.getResources().getDimension(2132410395);
        button.setPadding(dimension, 0, dimension, 0);
        button.setAllCaps(false);
        button.setTextSize(17.0f);
        button.setTextColor(resolveColorAttrOr(context, R.attr.colorPrimary, 2132344843));
        int iResolveColorAttrOr = resolveColorAttrOr(context, R.attr.semanticColor41, 2132345615);
        float fResolveDimensionAttrOr = resolveDimensionAttrOr(context, R.attr.cornerRadiusDefault, 2132410372);
        int iResolveColorAttrOr2 = resolveColorAttrOr(context, R.attr.semanticColor43, 2132345616);
        Drawable drawableCreate = DrawableFactory.create(fResolveDimensionAttrOr, fResolveDimensionAttrOr, fResolveDimensionAttrOr, fResolveDimensionAttrOr, iResolveColorAttrOr);
        // A ripple is built only when the pressed color differs from the fill. If they are equal,
        // the plain rounded drawable is used. The white mask has the same corner radii, which
        // confines the ripple to the rounded outline, since a mask's alpha is what matters.
        if (iResolveColorAttrOr != iResolveColorAttrOr2) {
            drawableCreate = new RippleDrawable(new ColorStateList(new int[][]{StateSet.WILD_CARD}, new int[]{iResolveColorAttrOr2}), drawableCreate, DrawableFactory.create(fResolveDimensionAttrOr, fResolveDimensionAttrOr, fResolveDimensionAttrOr, fResolveDimensionAttrOr, context.getColor(android.R.color.white)));
        }
        button.setBackground(drawableCreate);
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        // Height is applied only if the button already has layout params, for example once added
        // to a parent. requestLayout makes the changed params take effect.
        if (layoutParams != null) {
            layoutParams.height = (int) context.getResources().getDimension(2132410394);
            button.requestLayout();
        }
    }
}

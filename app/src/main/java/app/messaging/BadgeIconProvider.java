package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Loads icon drawables and tints them: with a colour, or with the colour a theme attribute names.
 * Each call returns its own mutated copy, so the tint never reaches other users of the resource.
 */
public class BadgeIconProvider {
    public final Context context;

    public BadgeIconProvider(Context context) {
        this.context = context;
    }

    public Drawable getIcon(int resId, int color) {
        return tint(context.getResources(), context.getResources().getDrawable(resId, context.getTheme()), color);
    }

    public Drawable getDrawable(int resId, int color) {
        return getIcon(resId, color);
    }

    /** The icon tinted with the colour of the theme attribute attrId. */
    public Drawable getBadgedDrawable(int resId, int attrId) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{attrId});
        try {
            return getIcon(resId, attributes.getColor(0, 0));
        } finally {
            attributes.recycle();
        }
    }

    public static Drawable tint(Resources resources, Drawable drawable, int color) {
        Drawable.ConstantState state = drawable.getConstantState();
        Drawable copy = state != null ? state.newDrawable(resources).mutate() : drawable.mutate();
        copy.setTint(color);
        return copy;
    }
}

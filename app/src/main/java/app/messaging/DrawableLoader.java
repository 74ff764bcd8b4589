/*
 * Loads a drawable resource, vector or bitmap, for menu items, views and components that name it by
 * id: from a context or a component's scope (with the context's theme), or from resources with a
 * given theme.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    /** The drawable resId as the context's theme draws it; null when the id names none. */
    public static Drawable load(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** The drawable resId from resources, styled by theme; throws NotFoundException for an unknown id. */
    public static Drawable loadDrawable(Resources.Theme theme, Resources resources, int resId) {
        return ResourcesCompat.getDrawable(resources, resId, theme);
    }

    /** The drawable resId as the Android context of a component's scope draws it. */
    public static Drawable get(ComponentScope scope, int resId) {
        return load(scope.context.A0B, resId);
    }
}

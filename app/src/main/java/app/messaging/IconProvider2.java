/*
 * Gives the drawable resource of an icon by its name: the icon provider that screens fetch from
 * the service locator and pass to getDrawable. It also gives the icon's drawable itself, as it
 * stands or tinted with a colour.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public interface IconProvider2 {
    int getIcon(IconType iconType);

    int getIconResId(IconType iconType);

    Drawable getIconDrawable(IconType iconType);

    Drawable getIconDrawable(IconType iconType, int color);
}

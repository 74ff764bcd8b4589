/*
 * A drawable that is loaded when it is asked for, from the resources or, where the source wants a
 * badge, through the BadgeIconProvider (ResourceDrawable). StateDrawables builds its state lists
 * from these.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public interface DrawableSource {
    Drawable getDrawable(Resources resources, BadgeIconProvider provider);
}

/*
 * Produces an Android Drawable from Resources and a DrawableFactory2.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public interface DrawableLoader3 {
    Drawable loadDrawable(Resources resources, DrawableFactory2 drawableFactory2);
}

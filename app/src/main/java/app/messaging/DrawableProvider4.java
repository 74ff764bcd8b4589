/*
 * canDraw checks a DrawableKey, and getDrawable returns the Android Drawable for a key.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public interface DrawableProvider4 {
    Drawable getDrawable(DrawableKey drawableKey);

    boolean canDraw(DrawableKey drawableKey);
}

/*
 * Supplies an Android Drawable with no arguments; one abstract method.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public interface IconProvider3 {
    Drawable getIcon();
}

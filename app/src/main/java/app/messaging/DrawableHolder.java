/*
 * Holds one Android Drawable reference, null until a caller assigns it.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawableHolder {
    public Drawable drawable;
}

/*
 * Holds one Drawable; the field starts null.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawableHolder2 {
    public Drawable drawable;

    public DrawableHolder2(int i) {
    }
}

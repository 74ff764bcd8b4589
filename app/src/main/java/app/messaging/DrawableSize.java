/*
 * Pairs a Drawable with an android.util.Size and a boolean named visible that starts false.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.util.Size;

public final class DrawableSize {
    public Drawable drawable;
    public Size size;
    public boolean visible;
}

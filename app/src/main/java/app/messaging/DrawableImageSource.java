/*
 * An image drawn from a drawable that is not a bitmap: the drawable, and the pixel-grid scale and
 * density it is drawn at (BitmapSource is the bitmap form).
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawableImageSource implements ImageSource {
    public Drawable drawable;
    public int scale;
    public int density;
}

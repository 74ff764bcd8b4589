/*
 * An image drawn from a bitmap: the bitmap, the pixel-grid scale and density it is drawn at, its
 * scaled width and height factors, and the part of the bitmap that is shown.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class BitmapSource implements ImageSource {
    public Bitmap bitmap;
    public int scale;
    public int density;
    public float widthScale;
    public float heightScale;
    public Rect sourceRect;

    public BitmapSource() {
    }

    public BitmapSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

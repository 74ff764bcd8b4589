/*
 * Ties a BitmapSource to a frame array and a Path; each instance gets its own new Path, while
 * frames starts null.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Path;

public final class BitmapCache4 {
    public Bitmap[] frames;
    public Path path;
    public final BitmapSource source;

    public BitmapCache4(BitmapSource bitmapSource) {
        this.source = bitmapSource;
        this.path = new Path();
    }
}

/*
 * A decoded still image: the Bitmap that an image reference carries when the picture is not
 * animated. Closing it lets go of the bitmap, so a closed image reads as empty.
 */
package app.messaging;

import android.graphics.Bitmap;

import java.io.Closeable;

public class StaticBitmapImage implements Closeable {
    public Bitmap bitmap;

    public StaticBitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final boolean isClosed() {
        return this.bitmap == null;
    }

    @Override
    public void close() {
        this.bitmap = null;
    }
}

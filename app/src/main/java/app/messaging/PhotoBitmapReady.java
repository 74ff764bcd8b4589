/*
 * Capture event carrying an Android Bitmap; equality and hashing go through the bitmap, and the
 * text form prints it.
 */
package app.messaging;

import android.graphics.Bitmap;

public final class PhotoBitmapReady extends CaptureEvent {
    public Bitmap bitmap;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoBitmapReady)) return false;
        return Preconditions2.areEqual(bitmap, ((PhotoBitmapReady) o).bitmap);
    }

    @Override
    public int hashCode() {
        // A null bitmap makes this throw NullPointerException, so set it before hashing.
        return bitmap.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("PhotoBitmapReady(bitmap=", bitmap);
    }
}

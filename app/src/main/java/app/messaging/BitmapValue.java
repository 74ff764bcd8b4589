/*
 * StateBase wrapper around an Android Bitmap, with equals delegated to Preconditions2.areEqual on
 * the bitmap.
 */
package app.messaging;

import android.graphics.Bitmap;

public final class BitmapValue extends StateBase {
    public Bitmap bitmap;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof BitmapValue) {
                final BitmapValue other = (BitmapValue) o;
                return Preconditions2.areEqual(bitmap, other.bitmap);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the Bitmap's own hashCode and throws NullPointerException if bitmap is null.
        return bitmap.hashCode();
    }
}

/*
 * Checks a bitmap before it is copied (see BitmapRotator): a recycled bitmap can't be read.
 */
package app.messaging;

import android.graphics.Bitmap;

public final class BitmapGuard {
    private BitmapGuard() {
    }

    public static void verify(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot use a recycled bitmap: " + bitmap);
        }
    }
}

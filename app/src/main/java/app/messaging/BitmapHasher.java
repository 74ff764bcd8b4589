/*
 * Hashes a bitmap's pixels one row at a time with Arrays.hashCode and sums the row hashes, so
 * swapping two whole rows leaves the result unchanged.
 */
package app.messaging;

import android.graphics.Bitmap;

import java.util.Arrays;

public abstract class BitmapHasher {
    public static final int hashPixels(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] iArr = new int[width];
        int i = 0;
        for (int i2 = 0; i2 < height; i2++) {
            bitmap.getPixels(iArr, 0, width, 0, i2, width, 1);
            i += Arrays.hashCode(iArr);
        }
        return i;
    }
}

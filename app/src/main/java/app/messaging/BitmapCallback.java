/*
 * Delivers a Bitmap together with its BitmapInfo through one callback method.
 */
package app.messaging;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap value, BitmapInfo info);
}

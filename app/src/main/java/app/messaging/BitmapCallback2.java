/*
 * A completion listener that also receives a Bitmap through onBitmap.
 */
package app.messaging;

import android.graphics.Bitmap;

public interface BitmapCallback2 extends CompletionListener {
    void onBitmap(Bitmap bitmap);
}

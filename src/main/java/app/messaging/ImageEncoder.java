package app.messaging;

import android.graphics.Bitmap;

/**
 * Returns a plain Object, so callers must cast the result themselves.
 */
public interface ImageEncoder {
    Object encodeBitmap(Bitmap bitmap, BitmapFormat format, String name, CoroutineContinuation continuation, byte[] data);
}

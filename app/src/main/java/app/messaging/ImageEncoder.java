/*
 * Declares encodeBitmap, which takes a bitmap, a format, a name, a Kotlin Continuation and a byte
 * array.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;

public interface ImageEncoder {
    Object encodeBitmap(Bitmap bitmap, BitmapFormat format, String name, Continuation continuation, byte[] data);
}

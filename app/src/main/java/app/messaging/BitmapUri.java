/*
 * Pairs an android Bitmap with a Uri, and the holder never recycles the bitmap.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.net.Uri;

public final class BitmapUri {
    public Bitmap bitmap;

    public Uri uri;
}

/*
 * Holds three bitmaps in public fields, each null until a caller assigns it.
 */
package app.messaging;

import android.graphics.Bitmap;

public final class BitmapTripleS {
    public Bitmap first;
    public Bitmap second;
    public Bitmap third;
}

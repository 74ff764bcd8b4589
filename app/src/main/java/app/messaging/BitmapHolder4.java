/*
 * Mutable holder pairing a Bitmap with its FloatPairHolder5 source; both constructors leave the
 * fields null.
 */
package app.messaging;

import android.graphics.Bitmap;

/**
 * Bitmap holder with source
 */
public class BitmapHolder4 {
    public FloatPairHolder5 source;
    public Bitmap bitmap;

    public BitmapHolder4() {}

    public BitmapHolder4(int i) {}
}

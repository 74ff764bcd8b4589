/*
 * Returns the bitmap behind an image view's drawable for the two drawable kinds it recognizes, or
 * null for any other drawable, including a null one.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewBitmaps {

    public final static Bitmap getDisplayedBitmap(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof ImageDrawable) {
            BitmapRef bitmapRef = ((ImageDrawable)drawable).bitmapRef;
            // The reference must pass isValid before its value is read. A held value that is not a
            // BitmapHolder yields null.
            if (BitmapRef.isValid(bitmapRef)) {
                CachedValue bitmapHolder = bitmapRef != null ? (CachedValue)bitmapRef.get() : null;
                if (bitmapHolder instanceof BitmapHolder) {
                    return ((BitmapHolder)bitmapHolder).bitmap;
                }
            }
        } else if (drawable instanceof ScaledDrawable) {
            // For a scaled drawable, the bitmap comes from the state's source, and only when that
            // source is a BitmapSourceImpl.
            BitmapSource bitmapSource = ((ScaledDrawable) drawable).state.source;
            if (bitmapSource instanceof BitmapSourceImpl) {
                return ((BitmapSourceImpl) bitmapSource).bitmap;
            }
        }
        return null;
    }
}

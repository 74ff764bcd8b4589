/*
 * Passes the pool a crop offset of 15% of the bitmap width and a height reduced by that amount; a
 * 100x200 bitmap gives offset 15, height 185.
 */
package app.messaging;

import android.graphics.Bitmap;

public final class BottomCropPostprocessor extends PrivacyOverlayState {
    @Override
    public final BitmapRef process(Bitmap bitmap, BitmapPool bitmapPool) {
        boolean reusable = RuntimeHelpers.canReuse(bitmap, bitmapPool);
        int cropTop = (int)((float)bitmap.getWidth() * 0.15F);
        return bitmapPool.createCroppedBitmap(bitmap, reusable ? 1 : 0, cropTop, bitmap.getWidth(), bitmap.getHeight() - cropTop);
    }
}

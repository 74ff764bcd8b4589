/*
 * Makes a blurred, smaller copy of a bitmap. The input is drawn into a pooled bitmap of at most
 * maxPixels pixels, then the native iterative box blur runs on it with a fixed radius and
 * iteration count. The cache key string is built from the same three settings.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.facebook.imagepipeline.nativecode.NativeBlurFilter;

import dalvik.annotation.optimization.NeverInline;

public final class BlurPostprocessor extends PrivacyOverlayState {
    /**
     * Fixed blur settings; changing any of them also changes the cache key text.
     */
    public final int iterations = 5;
    public final int blurRadius = 2;
    public final int maxPixels = 4000;
    public final Paint paint;

    @NeverInline
    public BlurPostprocessor() {
        this.paint = new Paint(1);
    }

    @Override
    public UriHandler getPostprocessorCacheKey() {
        // Combines the prefix with iterations, radius and pixel cap into one string key.
        StringBuilder builder = CollectionFactory.newPrefixedBuilder(this.iterations, "montage-blur-");
        builder.append(this.blurRadius);
        builder.append(this.maxPixels);
        return new BlurCacheKey(builder.toString());
    }

    @Override
    public final BitmapRef process(Bitmap bitmap, BitmapPool bitmapPool) {
        // offset is 1 when canReuse holds and 0 otherwise, and is used as the left and top inset
        // of the destination rect.
        int offset = RuntimeHelpers.canReuse(bitmap, bitmapPool) ? 1 : 0;
        int pixelCount = bitmap.getWidth() * bitmap.getHeight();
        int maxPixels = this.maxPixels;
        // Downscale so the blurred copy holds at most maxPixels pixels
        double scale;
        // A 1000x1000 input has 1,000,000 pixels, so scale = sqrt(4000/1,000,000) ≈ 0.063, giving
        // a 63x63 bitmap of 3969 pixels; inputs at or under the cap keep their size.
        if (pixelCount > maxPixels) {
            scale = Math.sqrt((double)maxPixels / pixelCount);
        } else {
            scale = 1.0;
        }

        BitmapRef scaledRef = bitmapPool.createBitmap((int)((double)bitmap.getWidth() * scale), (int)((double)bitmap.getHeight() * scale));
        BitmapRef result;
        try {
            Bitmap scaledBitmap = (Bitmap)scaledRef.getBitmap();
            Canvas canvas = new Canvas(scaledBitmap);
            int width = scaledBitmap.getWidth();
            int height = scaledBitmap.getHeight();
            // With a null source rect the whole input is drawn scaled into the destination rect.
            canvas.drawBitmap(bitmap, null, new Rect(offset, offset, width, height), this.paint);
            NativeBlurFilter.iterativeBoxBlur(scaledBitmap, this.blurRadius, this.iterations);
            BitmapRef clone = scaledRef.cloneReference();
            // If cloneReference returns null, scaledRef itself becomes the result.
            result = clone == null ? scaledRef : clone;
        } catch (Throwable e) {
            // On any failure the pooled reference is released before the exception is rethrown.
            BitmapRef.closeSafely(scaledRef);
            throw e;
        }

        // Closes the working reference after the result reference has been taken.
        scaledRef.close();
        return result;
    }
}

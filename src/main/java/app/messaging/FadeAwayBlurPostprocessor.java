/*
 * Blurs the lower part of a bitmap into a smaller copy. process draws that strip of the source,
 * scaled down by downscaleFactor and tinted, into a new bitmap from the allocator, runs an
 * in-place iterative box blur on it, and returns a cloned reference. The five public fields set by
 * the constructors drive every step, and two of them feed the cache key.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import com.facebook.imagepipeline.nativecode.NativeBlurFilter;

import redex.$StoreFenceHelper;

/**
 * Settings are public mutable fields; changing radius or downscaleFactor after construction also
 * changes the cache key.
 */
public final class FadeAwayBlurPostprocessor extends PostprocessorBase {
    /**
     * Blur radius passed to the native box blur on each iteration.
     */
    public int radius;
    /**
     * Divisor for the output size: a 1000 by 800 input with 4.0 gives a 250 by 200 output.
     */
    public float downscaleFactor;
    /**
     * Share of the height, measured from the bottom, that is drawn and blurred.
     */
    public float fadeFraction;
    public int blurIterations;
    /**
     * Color applied with SRC_ATOP, so it tints only pixels the source already covers.
     */
    public int tintColor;

    @Override
    public String getName() {
        // Falls back to a fixed name when the helper returns null.
        String name = ClassNameHelper.nameOf(FadeAwayBlurPostprocessor.class);
        return name == null ? "FadeAwayBlurPostprocessor" : name;
    }

    public FadeAwayBlurPostprocessor() {
        this.radius = 20;
        this.downscaleFactor = 4.0f;
        this.fadeFraction = 0.3f;
        this.blurIterations = 2;
        this.tintColor = 1593835520;
        // This volatile write comes after the field stores, so under the Java memory model a
        // thread that later reads the same volatile sees these values.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Sets fixed values: full size, the whole height blurred, three iterations and no tint.
     */
    public FadeAwayBlurPostprocessor(float f, float f2, int i, int i2, int i3) {
        this.radius = 70;
        this.downscaleFactor = 1.0f;
        this.fadeFraction = 1.0f;
        this.blurIterations = 3;
        this.tintColor = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves every field at its Java default of zero, including downscaleFactor.
     */
    public FadeAwayBlurPostprocessor(int i) {}

    @Override
    public ImageCacheKey getPostprocessorCacheKey() {
        // The key text combines only radius and downscaleFactor, so two instances equal in those
        // share cached results.
        String key = CommonHelpers.builderOf(this.radius, "fadeawayblur:radius=").append(":downscale=").append(this.downscaleFactor).toString();
        return new StringCacheKey(key);
    }

    @Override
    public BitmapReference process(Bitmap bitmap, BitmapAllocator allocator) {
        BitmapReference result;
        // The boolean returned by the check picks the Paint flags: 1 is Paint.ANTI_ALIAS_FLAG, 0
        // is none.
        boolean antiAlias = ArgChecks.checkNotNullPair(bitmap, allocator);
        // Integer casts truncate: a width of 1001 with a factor of 4.0 gives 250.
        BitmapReference reference = allocator.createBitmap((int) (bitmap.getWidth() / this.downscaleFactor), (int) (bitmap.getHeight() / this.downscaleFactor));
        // Only the lower part of the image, from this fraction of its height down, is drawn and blurred
        float f = 1.0f - this.fadeFraction;
        try {
            Paint paint = new Paint(antiAlias ? 1 : 0);
            Bitmap bitmap2 = (Bitmap) reference.getValue();
            Canvas canvas = new Canvas(bitmap2);
            // Destination strip in the small bitmap: for a height of 200 and fadeFraction 0.3 it
            // covers rows 140 to 200.
            Rect rect = new Rect(0, (int) (bitmap2.getHeight() * f), bitmap2.getWidth(), bitmap2.getHeight());
            // Matching source strip: rows 560 to 800 of an 800-high input, which drawBitmap scales
            // into the destination strip.
            Rect rect2 = new Rect(0, (int) (bitmap.getHeight() * f), bitmap.getWidth(), bitmap.getHeight());
            paint.setColorFilter(new PorterDuffColorFilter(this.tintColor, PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(bitmap, rect2, rect, paint);
            // Blurs the whole small bitmap in place, after drawing, so the tint is blurred too.
            NativeBlurFilter.iterativeBoxBlur(bitmap2, this.blurIterations, this.radius);
            // The clone holds its own reference, so closing the original below leaves the result
            // usable by the caller.
            result = reference.cloneReference();
        } catch (Throwable th) {
            // On any failure the allocated bitmap is released before the error is rethrown, so
            // nothing leaks.
            BitmapReference.closeSafely(reference);
            throw th;
        }
        reference.close();
        return result;
    }
}

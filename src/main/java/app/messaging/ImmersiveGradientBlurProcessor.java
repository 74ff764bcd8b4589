/*
 * Post-processes a decoded bitmap so its bottom band is replaced by a blurred, tinted copy, and
 * can report whether light or dark text suits that band. createTransform sizes the band from
 * contentHeightPct and builds a copy whose lower rows are shifted and mirrored. It blurs the
 * content area, blurs the band again, and paints it over the original with tintColor. Out-of-range
 * percentages skip all this, mark the listener as failed and return a plain copy. contentTopY and
 * blurHeight are rewritten on every call, so the instance only holds the last bitmap's values.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import com.facebook.imagepipeline.nativecode.NativeBlurFilter;

public final class ImmersiveGradientBlurProcessor extends PrivacyOverlayState {
    /**
     * Share of the bitmap height treated as content. Only values strictly between 0.05 and 0.5
     * lead to a blur.
     */
    public final float contentHeightPct;
    /**
     * Optional. When present, it receives the outcome and the light or dark tone, and getMetadata
     * returns null.
     */
    public final BlurStatusListener statusListener;

    public int blurHeight;

    public int contentTopY;
    public final BlurOptions options;

    public final Paint paint;

    public final int tintColor;

    public ImmersiveGradientBlurProcessor(BlurStatusListener blurStatusListener, BlurOptions blurOptions, float f, int i) {
        Preconditions2.checkParameterNotNull(blurOptions, 2);
        this.contentHeightPct = f;
        this.statusListener = blurStatusListener;
        this.options = blurOptions;
        this.tintColor = i;
        this.paint = new Paint(1);
        // Starting values only. createTransform overwrites both, keeping blurHeight 80 pixels
        // above contentTopY, as these values also do.
        this.contentTopY = 300;
        this.blurHeight = 220;
    }

    /**
     * Crops the rows from top down to the bottom edge and box-blurs the crop in place, using two
     * iterations of radius 30. It returns a copy, and the crop's reference is closed on both the
     * normal and the error path.
     */
    public static final Bitmap blurBitmap(Bitmap bitmap, BitmapAllocator bitmapAllocator, int top) {
        BitmapRef croppedRef = bitmapAllocator.createCroppedBitmap(bitmap, 0, top, bitmap.getWidth(), bitmap.getHeight() - top);
        Bitmap blurred;
        try {
            NativeBlurFilter.iterativeBoxBlur((Bitmap) croppedRef.get(), 2, 30);
            blurred = (Bitmap) croppedRef.copy().get();
        } catch (Throwable e) {
            BitmapRef.closeSafely(croppedRef);
            throw e;
        }
        croppedRef.close();
        return blurred;
    }

    @Override
    public final UriHandler getMetadata() {
        if (this.statusListener != null) {
            return null;
        }
        // The descriptor carries contentHeightPct, so processors with the same percentage report
        // the same text.
        return new DescriptionUriHandler(Strings2.concat("MdsImmersiveProfileGradientBlurPostProcessor:contentHeightPct=", this.contentHeightPct));
    }

    @Override
    public final BitmapRef createTransform(Bitmap bitmap, BitmapAllocator bitmapAllocator) {
        boolean filter = RuntimeHelpers.validateInputs(bitmap, bitmapAllocator);
        int height = bitmap.getHeight();
        float height2 = bitmap.getHeight();
        float f = this.contentHeightPct;
        // Example: a 1000-pixel-tall bitmap with contentHeightPct 0.3 gives contentTopY 700 and
        // blurHeight 620.
        this.contentTopY = height - ((int) (height2 * f));
        this.blurHeight = this.contentTopY - 80;
        // Bails out when the band would not fit below the top edge or the percentage is outside
        // (0.05, 0.5). In that case the source comes back as an unchanged copy.
        if (!(this.blurHeight > 0) || f >= 0.5f || f <= 0.05f) {
            BlurStatusListener blurStatusListener = this.statusListener;
            if (blurStatusListener != null) {
                blurStatusListener.outcomeState.setValue(BlurOutcome.BLUR_FAILED);
            }
            BitmapRef sourceRef = BitmapAllocator.wrap(bitmap, bitmapAllocator);
            BitmapRef sourceCopy;
            try {
                sourceCopy = sourceRef.copy();
            } catch (Throwable e) {
                BitmapRef.closeSafely(sourceRef);
                throw e;
            }
            sourceRef.close();
            return sourceCopy;
        }
        BitmapRef outputRef = bitmapAllocator.createBitmap(bitmap.getWidth(), bitmap.getHeight());
        BitmapRef result;
        try {
            Bitmap bitmap2 = (Bitmap) outputRef.get();
            Canvas outputCanvas = new Canvas(bitmap2);
            outputCanvas.drawBitmap(bitmap, (Rect) null, new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight()), this.paint);
            // The mirror strip is 20% of the height, which is 200 rows for a 1000-pixel bitmap.
            int height3 = (int) (bitmap.getHeight() * 0.2f);
            BitmapRef mirroredRef = bitmapAllocator.createBitmap(bitmap.getWidth(), bitmap.getHeight());
            Bitmap mirrored;
            try {
                Bitmap bitmap3 = (Bitmap) mirroredRef.get();
                Canvas canvas = new Canvas(bitmap3);
                Rect upperRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight() - height3);
                BitmapGuard.check(bitmap);
                // The image is shifted up by the strip height, so in the example source rows 200
                // to 1000 land in rows 0 to 800.
                Bitmap shiftedBitmap = Bitmap.createBitmap(bitmap, 0, height3, bitmap.getWidth(), bitmap.getHeight() - height3);
                Preconditions2.checkNotNull(shiftedBitmap);
                canvas.drawBitmap(shiftedBitmap, (Rect) null, upperRect, this.paint);
                // the bottom strip is mirrored vertically
                Matrix matrix = new Matrix();
                matrix.preScale(1.0f, -1.0f);
                BitmapGuard.check(bitmap);
                // Flips the last strip of source rows and places it in the bottom strip. In the
                // example, rows 800 to 1000 then hold source rows 800 to 1000 upside down.
                Bitmap flippedBitmap = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() - height3, bitmap3.getWidth(), height3, matrix, filter);
                Preconditions2.checkNotNull(flippedBitmap);
                canvas.drawBitmap(flippedBitmap, (Rect) null, new Rect(0, bitmap.getHeight() - height3, bitmap.getWidth(), bitmap.getHeight()), this.paint);
                mirrored = (Bitmap) mirroredRef.copy().get();
            } finally {
                mirroredRef.close();
            }
            // Blurs only the rows from contentTopY down, which is 300 rows in the example.
            Bitmap bitmapBlurBitmap = blurBitmap(mirrored, bitmapAllocator, this.contentTopY);
            BlurStatusListener blurStatusListener2 = this.statusListener;
            if (blurStatusListener2 != null) {
                // average colour of the blurred area decides between light and dark tone
                int pixelCount = bitmapBlurBitmap.getWidth() * bitmapBlurBitmap.getHeight();
                int[] pixels = new int[pixelCount];
                bitmapBlurBitmap.getPixels(pixels, 0, bitmapBlurBitmap.getWidth(), 0, 0, bitmapBlurBitmap.getWidth(), bitmapBlurBitmap.getHeight());
                int red = 0;
                int green = 0;
                int blue = 0;
                for (int index = 0; index < pixelCount; index++) {
                    int pixel = pixels[index];
                    red += (pixel >> 16) & 255;
                    green += (pixel >> 8) & 255;
                    blue += pixel & 255;
                }
                int averageColor = Color.argb(255, red / pixelCount, green / pixelCount, blue / pixelCount);
                blurStatusListener2.toneState.setValue(ColorHelper.contrastRatio(TextColor.WHITE.lightColor(), averageColor) >= ColorHelper.contrastRatio(TextColor.BLACK.darkColor(), averageColor) ? ColorTone.LIGHT : ColorTone.DARK);
            }
            // The band runs from blurHeight to the bottom, 380 rows in the example. The blurred
            // content is placed from row contentTopY minus blurHeight, row 80 of the band, leaving
            // the first 80 rows above it.
            BitmapRef bandRef = bitmapAllocator.createBitmap(bitmap.getWidth(), bitmap.getHeight() - this.blurHeight);
            Bitmap bitmap4 = (Bitmap) bandRef.get();
            Canvas bandCanvas = new Canvas(bitmap4);
            bandCanvas.drawBitmap(bitmapBlurBitmap, (Rect) null, new Rect(0, this.contentTopY - this.blurHeight, bitmap4.getWidth(), bitmap4.getHeight()), this.paint);
            // The whole band, including those first 80 rows, is blurred a second time.
            Bitmap bitmapBlurBitmap2 = blurBitmap(bitmap4, bitmapAllocator, 0);
            Paint paint = new Paint(filter ? 1 : 0);
            // SRC_ATOP paints tintColor over the band's pixels while keeping their alpha.
            paint.setColorFilter(new PorterDuffColorFilter(this.tintColor, PorterDuff.Mode.SRC_ATOP));
            bandCanvas.drawBitmap(bitmapBlurBitmap2, (Rect) null, new Rect(0, 0, bitmap4.getWidth(), bitmap4.getHeight()), paint);
            bandRef.close();
            // The tinted band covers rows blurHeight to the bottom of the output, over the
            // original image drawn earlier.
            outputCanvas.drawBitmap(bitmapBlurBitmap2, (Rect) null, new Rect(0, this.blurHeight, bitmap.getWidth(), bitmap.getHeight()), paint);
            result = outputRef.copy();
        } catch (Throwable e) {
            BitmapRef.closeSafely(outputRef);
            throw e;
        }
        outputRef.close();
        return result;
    }

    @Override
    public final String getName() {
        return "MdsImmersiveProfileGradientBlurPostProcessor";
    }
}

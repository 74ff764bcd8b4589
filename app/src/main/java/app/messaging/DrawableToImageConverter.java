/*
 * Wraps a Drawable as an ImageSource. A bitmap drawable becomes a BitmapSource with sizes adjusted
 * by the grid scale. Any other drawable is mutated, prepared and carried in a DrawableImageSource.
 * Both kinds record the grid scale and a density of 1.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import redex.$StoreFenceHelper;

public abstract class DrawableToImageConverter {
    public static final ImageSource convertDrawable(Resources resources, Drawable drawable, int pixelGridScale) {
        ImageSource drawableSource;
        Preconditions2.checkNotNull(drawable);
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Preconditions2.checkNotNullResult(bitmap);
            BitmapSource bitmapSource = new BitmapSource();
            drawableSource = bitmapSource;
            bitmapSource.bitmap = bitmap;
            bitmapSource.scale = pixelGridScale;
            bitmapSource.density = 1;
            // Width is divided by pixelGridScale and height only by 1. With a zero scale, the
            // integer division two lines below throws ArithmeticException.
            bitmapSource.widthScale = (float) bitmap.getScaledWidth(resources.getDisplayMetrics()) / pixelGridScale;
            bitmapSource.heightScale = bitmap.getScaledHeight(resources.getDisplayMetrics()) / 1.0f;
            // The source rectangle narrows the width by the grid scale and keeps the full height.
            // For example, a 300-pixel-wide bitmap with scale 3 gives a rectangle 100 pixels wide.
            bitmapSource.sourceRect = new Rect(0, 0, bitmap.getWidth() / pixelGridScale, bitmap.getHeight() / 1);
        } else {
            DrawableImageSource drawableSource2 = new DrawableImageSource();
            drawableSource = drawableSource2;
            drawableSource2.drawable = drawable;
            drawableSource2.scale = pixelGridScale;
            drawableSource2.density = 1;
            // Mutating first keeps later changes from reaching other drawables that share the same
            // constant state.
            drawable.mutate();
            ExecutorHolder4.prepareDrawable(drawable);
        }
        // The volatile write orders the field stores above before the source is returned to the
        // caller.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return drawableSource;
    }
}

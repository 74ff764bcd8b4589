/*
 * Draws a delivered bitmap onto a canvas the caller supplies and then completes a future with the
 * render settings' result. onBitmapReady can pick a centered source crop that matches the canvas
 * aspect ratio. It then rotates the canvas by the EXIF angle, negated when mirrored, draws into
 * destRect and restores the canvas state. A null bitmap still completes the future with the same
 * result, while onNewResult cancels it.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.facebook.common.util.ExifOrientation;
import com.google.common.util.concurrent.SettableFuture;

public final class CanvasDrawingConsumer
    extends BitmapResultHandler
{
    public final SettableFuture future;
    public final RenderSettings settings;
    public final boolean centerCrop;
    public final Canvas canvas;
    public final Rect destRect;
    public final ExifOrientation orientation;
    public final boolean mirror;

    public CanvasDrawingConsumer(final Canvas canvas,
                                 final Rect destRect,
                                 final ExifOrientation exifOrientation,
                                 final RenderSettings settings,
                                 final SettableFuture future,
                                 final boolean centerCrop,
                                 final boolean mirror) {
        this.future = future;
        this.centerCrop = centerCrop;
        this.canvas = canvas;
        this.destRect = destRect;
        this.orientation = exifOrientation;
        this.mirror = mirror;
        this.settings = settings;
    }

    @Override
    public void onBitmapReady(final Bitmap bitmap) {
        // A missing bitmap is not an error here: nothing is drawn, but the future still receives
        // settings.result.
        if (bitmap == null) {
            this.future.set(this.settings.result);
            return;
        }

        // Without centerCrop rect stays null, so drawBitmap uses the whole bitmap as its source.
        Rect rect = null;
        if (this.centerCrop) {
            final Canvas canvas = this.canvas;
            final int width = canvas.getWidth();
            final int height = canvas.getHeight();
            final int width2 = bitmap.getWidth();
            final int height2 = bitmap.getHeight();

            final float canvasAspectRatio = (float)width / (float)height;
            final float bitmapAspectRatio = (float)width2 / (float)height2;
            rect = new Rect();
            // If the canvas is wider than the bitmap, keep the full bitmap width and take a
            // centered band of height width2 / ratio; a 200x100 canvas (ratio 2) with a 100x100
            // bitmap gives band height 50, top 25, source (0,25,100,75).
            if (canvasAspectRatio > bitmapAspectRatio) {
                final int topPadding = (int)(width2 / canvasAspectRatio);
                final int topPadding2 = (height2 - topPadding) / 2;
                rect.set(0, topPadding2, width2, topPadding2 + topPadding);
            } else {
                // Otherwise keep the full height and take a centered column of width height2 *
                // ratio; a 100x200 canvas (0.5) with a 100x100 bitmap gives width 50, left 25,
                // source (25,0,75,100).
                final int leftPadding = (int)(height2 * canvasAspectRatio);
                final int leftPadding2 = (width2 - leftPadding) / 2;
                rect.set(leftPadding2, 0, leftPadding2 + leftPadding, height2);
            }
        }

        final RenderSettings settings = this.settings;
        Canvas canvas2 = this.canvas;
        final Rect rect2 = this.destRect;
        final ExifOrientation parsedExifOrientation = this.orientation;
        final boolean mirror = this.mirror;

        // The save/restore pair keeps the rotation from carrying over to later drawing on the same
        // canvas.
        canvas2.save();
        final int minDimension = Math.min(canvas2.getWidth(), canvas2.getHeight());
        final int angle = OrientationUtils.getRotationAngle(parsedExifOrientation);
        // Half the smaller canvas side serves as both pivot x and y; a 300x200 canvas rotates
        // about (100,100).
        final float pivotX = minDimension / 2.0f;
        canvas2.rotate((float)(mirror ? (-angle) : angle), pivotX, pivotX);

        // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, so the bitmap is filtered when scaled into
        // destRect.
        canvas2.drawBitmap(bitmap, (Rect)rect, rect2, new Paint(2));
        canvas2.restore();
        this.future.set(settings.result);
    }

    @Override
    public void onNewResult(final Disposable2 lease) {
        // cancel(false) marks the future cancelled without interrupting any running work.
        this.future.cancel(false);
    }
}

/*
 * Renders a map marker bitmap from a photo as the body of a coroutine lambda. The constructor
 * captures the photo, scale factor, border scale, border color and selection flag, and create
 * copies them onto a fresh instance for each run. invokeSuspend does all the drawing in one pass
 * without suspending. It draws the shadow, then the photo center-cropped and clipped to the marker
 * path, then a border stroke along the same path, all on a padded ARGB bitmap that it returns.
 */
package com.meta.metaai.shared.litho.ui.coreux.map;

import common.BitmapGuard;
import app.messaging.CoroutineUtils;
import common.MarkerShape;
import app.messaging.MontageUtils;
import app.messaging.Preconditions2;
import app.messaging.ViewHelpers3;
import app.messaging.ViewUtils2;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import kotlin.Unit;

public final class MapImageMarkerBitmap$createImageMarkerBitmap$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $imageBitmap;
    public final int $borderColor;
    public final float $borderScale;
    public final boolean $isSelected;
    public final float $scaleFactor;
    /**
     * Coroutine state. It stays 0 because the body never suspends, and invokeSuspend rejects any
     * other value.
     */
    public int label;

    public MapImageMarkerBitmap$createImageMarkerBitmap$2(Bitmap imageBitmap, Continuation completion, float scaleFactor, float borderScale, int borderColor, boolean isSelected) {
        super(2, completion);
        this.$scaleFactor = scaleFactor;
        this.$isSelected = isSelected;
        this.$imageBitmap = imageBitmap;
        this.$borderColor = borderColor;
        this.$borderScale = borderScale;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MapImageMarkerBitmap$createImageMarkerBitmap$2(this.$imageBitmap, completion, this.$scaleFactor, this.$borderScale, this.$borderColor, this.$isSelected);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((MapImageMarkerBitmap$createImageMarkerBitmap$2) CoroutineUtils.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw CoroutineUtils.illegalStateError();
        }
        ResultKt.throwOnFailure(result);
        // Selected markers are drawn larger: with scaleFactor 3, scale is 4.5 when selected and
        // 3.66 otherwise.
        float scale = this.$scaleFactor * (this.$isSelected ? 1.5f : 1.22f);
        int markerWidth = (int) (27.0f * scale);
        int markerHeight = (int) (33.0f * scale);
        // Room around the marker for the shadow and the border stroke
        int padding = ((int) ((Math.max(0.0f, 1.5f) * scale) + (2.0f * scale * 2.0f))) + 2;
        int doublePadding = padding * 2;
        // Example at scale 3.66: the marker is 98 by 120 and padding is (int)(5.49 + 14.64) + 2 =
        // 22, so the bitmap is 142 by 164 with the marker's top-left at (22, 22).
        Bitmap markerBitmap = MontageUtils.createArgbBitmap(markerWidth + doublePadding, doublePadding + markerHeight);
        Canvas canvas = new Canvas(markerBitmap);
        float offset = padding;
        // The shadow uses a fixed blur of 2 and alpha 100. It is drawn first so the photo and
        // border cover it.
        MarkerShape.drawShadow(canvas, offset, offset, scale, 2.0f, 100);
        Path markerPath = MarkerShape.markerPath(offset, offset, scale);
        // Clip to the marker outline so the photo shows only inside the shape; the restore below
        // undoes this save.
        canvas.save();
        canvas.clipPath(markerPath);
        RectF imageRect = new RectF(offset, offset, markerWidth + offset, markerHeight + offset);
        Bitmap source = this.$imageBitmap;
        int targetWidth = (int) imageRect.width();
        int targetHeight = (int) imageRect.height();
        // When the marker rounds to zero pixels this is skipped, and the shape gets no photo.
        if (targetWidth > 0 && targetHeight > 0) {
            // Center-crop the image to the marker's aspect ratio, then scale it to fit
            int width = source.getWidth();
            int height = source.getHeight();
            float targetWidthF = targetWidth;
            float targetHeightF = targetHeight;
            // For a 400x300 photo going into 98x120, cropScale is max(0.245, 0.4) = 0.4, which
            // gives a 245x300 crop taken from x = 77, y = 0. The min keeps rounding from reaching
            // past the source edge.
            float cropScale = Math.max(targetWidthF / width, targetHeightF / height);
            int cropWidth = Math.min((int) (targetWidthF / cropScale), width);
            int cropHeight = Math.min((int) (targetHeightF / cropScale), height);
            BitmapGuard.check(source);
            Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            Preconditions2.checkNotNull(cropped);
            Bitmap scaled = MontageUtils.scaleBitmap(cropped, targetWidth, targetHeight, true);
            Preconditions2.checkNotNull(scaled);
            // Bitmap.createBitmap can hand back the source itself when the region covers all of
            // it, so only a new crop is recycled and the caller's photo is left alone.
            if (cropped != source) {
                cropped.recycle();
            }
            canvas.drawBitmap(scaled, imageRect.left, imageRect.top, (Paint) null);
            // The scaled copy is only needed for this draw, because the marker bitmap now holds
            // its pixels.
            scaled.recycle();
        }
        // Restore before stroking so the border, which straddles the path, is not clipped down to
        // its inner half.
        canvas.restore();
        Paint borderPaint = ViewHelpers3.createPaint();
        int borderColor = this.$borderColor;
        float baseScale = this.$scaleFactor;
        float borderScale = this.$borderScale;
        borderPaint.setColor(borderColor);
        ViewUtils2.setPaintStroke(borderPaint);
        // The width uses the unselected scaleFactor, so selection enlarges the marker but not its
        // border: 3 × 1 × 3.5 = 10.5 pixels.
        borderPaint.setStrokeWidth(3.5f * baseScale * borderScale);
        canvas.drawPath(markerPath, borderPaint);
        return markerBitmap;
    }
}

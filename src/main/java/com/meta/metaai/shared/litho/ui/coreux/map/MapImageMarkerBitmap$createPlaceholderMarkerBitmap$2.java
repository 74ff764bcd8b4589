/*
 * Renders a placeholder map marker with no photo as the body of a coroutine lambda, using the same
 * marker shape and sizing as the photo marker but with a flat fill. The constructor captures
 * colors, scales, shadow settings, the selection flag and an optional icon-drawing callback.
 * create copies these onto a fresh instance for each run, and invokeSuspend draws in one pass
 * without suspending. It draws the shadow, the fill, an icon (from the callback or a built-in
 * picture glyph) and the border, in that order, on a padded ARGB bitmap that it returns.
 */
package com.meta.metaai.shared.litho.ui.coreux.map;

import app.messaging.CoroutineUtils;
import common.MarkerShape;
import app.messaging.MontageUtils;
import app.messaging.ViewHelpers4;
import app.messaging.ViewUtils2;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import kotlin.Unit;

public final class MapImageMarkerBitmap$createPlaceholderMarkerBitmap$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $borderColor;
    public final float $borderScale;
    /**
     * Optional callback that takes the canvas, the marker's left and top offsets and the effective
     * scale. When it is null, the built-in icon is drawn.
     */
    public final Function4 $customIconDrawer;
    public final int $fillColor;
    public final int $iconColor;
    public final boolean $isSelected;
    public final int $shadowAlpha;
    public final float $shadowBlurRadius;
    public final float $scaleFactor;
    /**
     * Coroutine state. It stays 0 because the body never suspends, and invokeSuspend rejects any
     * other value.
     */
    public int label;

    public MapImageMarkerBitmap$createPlaceholderMarkerBitmap$2(Continuation completion, Function4 customIconDrawer, float scaleFactor, float shadowBlurRadius, float borderScale, int shadowAlpha, int iconColor, int fillColor, int borderColor, boolean isSelected) {
        super(2, completion);
        this.$scaleFactor = scaleFactor;
        this.$isSelected = isSelected;
        this.$shadowBlurRadius = shadowBlurRadius;
        this.$shadowAlpha = shadowAlpha;
        this.$customIconDrawer = customIconDrawer;
        this.$iconColor = iconColor;
        this.$fillColor = fillColor;
        this.$borderColor = borderColor;
        this.$borderScale = borderScale;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MapImageMarkerBitmap$createPlaceholderMarkerBitmap$2(completion, this.$customIconDrawer, this.$scaleFactor, this.$shadowBlurRadius, this.$borderScale, this.$shadowAlpha, this.$iconColor, this.$fillColor, this.$borderColor, this.$isSelected);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((MapImageMarkerBitmap$createPlaceholderMarkerBitmap$2) CoroutineUtils.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw CoroutineUtils.illegalStateError();
        }
        ResultKt.throwOnFailure(result);
        float scale = this.$scaleFactor * (this.$isSelected ? 1.5f : 1.22f);
        int markerWidth = (int) (27.0f * scale);
        int markerHeight = (int) (33.0f * scale);
        // Room around the marker for the shadow and the border stroke
        int padding = ((int) (this.$shadowBlurRadius * scale * 2.0f + Math.max(0.0f, 1.5f) * scale)) + 2;
        int doublePadding = padding * 2;
        // With blur 2 and scaleFactor 3, unselected (scale 3.66) gives padding (int)(14.64 + 5.49)
        // + 2 = 22. Selected (scale 4.5) gives (int)(18 + 6.75) + 2 = 26, so the bitmap is 121 +
        // 52 by 148 + 52, that is 173 by 200.
        Bitmap markerBitmap = MontageUtils.createArgbBitmap(markerWidth + doublePadding, markerHeight + doublePadding);
        Canvas canvas = new Canvas(markerBitmap);
        float offset = padding;
        int shadowAlpha = this.$shadowAlpha;
        // The shadow is drawn only when both alpha and blur are positive. Without it, the padding
        // still leaves room for the border stroke.
        if (shadowAlpha > 0) {
            float blurRadius = this.$shadowBlurRadius;
            if (blurRadius > 0.0f) {
                MarkerShape.drawShadow(canvas, offset, offset, scale, blurRadius, shadowAlpha);
            }
        }
        Paint fillPaint = ViewUtils2.newPaintWithFlags(1);
        fillPaint.setColor(this.$fillColor);
        Paint.Style fillStyle = Paint.Style.FILL;
        fillPaint.setStyle(fillStyle);
        // The fill and the final border use this same path, so they line up exactly.
        Path markerPath = MarkerShape.markerPath(offset, offset, scale);
        canvas.drawPath(markerPath, fillPaint);
        Function4 iconDrawer = this.$customIconDrawer;
        // The callback replaces the default icon entirely. It runs after the fill so it sits on
        // top, and before the border so the border overlaps its edges.
        if (iconDrawer != null) {
            iconDrawer.invoke(canvas, new Float(offset), new Float(offset), new Float(scale));
        } else {
            // Default picture icon: a rounded frame with a triangle and a dot inside
            int iconColor = this.$iconColor;
            Paint outlinePaint = ViewHelpers4.createSolidPaint(iconColor);
            ViewUtils2.setPaintStroke(outlinePaint);
            outlinePaint.setStrokeWidth(1.2f * scale);
            outlinePaint.setStrokeCap(Paint.Cap.ROUND);
            outlinePaint.setStrokeJoin(Paint.Join.ROUND);
            // The icon is centered horizontally on the 27-unit marker width and placed 14 units
            // down the 33-unit height.
            float centerX = offset + 13.5f * scale;
            float centerY = offset + 14.0f * scale;
            // Half the side of the square frame. At scale 3.66 it is 98.82 × 0.38 × 0.85 / 2 ≈
            // 15.96 pixels, which makes a frame about 32 pixels wide. Every other icon coordinate
            // is a fraction of this value.
            float halfSize = 27.0f * scale * 0.38f * 0.85f / 2.0f;
            float cornerRadius = scale * 1.5f;
            canvas.drawRoundRect(MontageUtils.newRectF(centerX - halfSize, centerY - halfSize, centerX + halfSize, centerY + halfSize), cornerRadius, cornerRadius, outlinePaint);
            Paint iconFillPaint = ViewHelpers4.createSolidPaint(iconColor);
            iconFillPaint.setStyle(fillStyle);
            Path trianglePath = ViewUtils2.newPath();
            // The triangle's base spans 0.6 halfSize on each side of center, at 0.55 halfSize
            // below it. Its apex sits slightly left of center and slightly above it.
            float triangleHalfWidth = 0.6f * halfSize;
            float triangleBottom = 0.55f * halfSize + centerY;
            trianglePath.moveTo(centerX - triangleHalfWidth, triangleBottom);
            trianglePath.lineTo(centerX - 0.05f * halfSize, centerY - 0.1f * halfSize);
            trianglePath.lineTo(triangleHalfWidth + centerX, triangleBottom);
            trianglePath.close();
            canvas.drawPath(trianglePath, iconFillPaint);
            // A small dot in the upper right inside the frame, with radius 0.15 halfSize.
            canvas.drawCircle(centerX + 0.35f * halfSize, centerY - 0.3f * halfSize, halfSize * 0.15f, iconFillPaint);
        }
        Paint borderPaint = ViewUtils2.newPaintWithFlags(1);
        int borderColor = this.$borderColor;
        float baseScale = this.$scaleFactor;
        float borderScale = this.$borderScale;
        borderPaint.setColor(borderColor);
        ViewUtils2.setPaintStroke(borderPaint);
        // The width is based on scaleFactor, not the selection-enlarged scale, so the border stays
        // the same width when a marker is selected.
        borderPaint.setStrokeWidth(baseScale * 3.5f * borderScale);
        canvas.drawPath(markerPath, borderPaint);
        return markerBitmap;
    }
}

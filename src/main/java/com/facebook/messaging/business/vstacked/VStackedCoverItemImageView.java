/*
 * Draws an image with a solid color layer painted over its whole surface, and sizes itself from
 * the measured width alone. Each constructor null-checks its inputs and creates the one Paint that
 * onDraw reuses for the overlay, recoloring it from a color resource on every draw.
 */
package com.facebook.messaging.business.vstacked;

import app.messaging.Preconditions2;
import app.messaging.ViewUtils2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class VStackedCoverItemImageView extends ImageView {
    public final Paint overlayPaint;

    public VStackedCoverItemImageView(Context context) {
        super(context);
        Preconditions2.checkNotNull(context);
        this.overlayPaint = ViewUtils2.newPaint();
    }

    public VStackedCoverItemImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNullAttributeSet(attributeSet);
        this.overlayPaint = ViewUtils2.newPaint();
    }

    public VStackedCoverItemImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNullAttributeSet(attributeSet);
        this.overlayPaint = ViewUtils2.newPaint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Preconditions2.checkNotNull(canvas);
        // The image is drawn first so the overlay lands on top; swapping these steps would put the
        // image over the overlay.
        super.onDraw(canvas);
        Paint paint = this.overlayPaint;
        paint.setColor(getContext().getColor(2132344837));
        // drawPaint fills the whole clip area, so the overlay covers the full view whatever the
        // image bounds are.
        canvas.drawPaint(paint);
    }

    @Override
    public void onMeasure(int i, int i2) {
        // Height follows the width at a 1.9:1 aspect ratio
        int size = MeasureSpec.getSize(i);
        // Only the width spec's size is used, the height spec is ignored and super.onMeasure is
        // not called; the cast truncates, so a width of 1080 gives 568 and a width of 100 gives
        // 52.
        setMeasuredDimension(size, (int) (size / 1.9d));
    }
}

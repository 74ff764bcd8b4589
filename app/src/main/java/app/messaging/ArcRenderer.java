/*
 * Draws one slot of a ring split into 30 equal arcs, shrinking the arc toward the slot's centre as
 * progress rises.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class ArcRenderer {
    public int secondaryAlpha;
    public float strokeWidth;
    public float sweepAngle;
    public int primaryAlpha;

    public static final void drawProgressArc(Canvas canvas, Paint paintA, Paint paintB, RectF rectF, float maxStrokeWidth, float startAngle, float progress, int position, boolean sweepAngle) {
        // Each slot spans 12 degrees; progress 0 draws the full 12 and progress 1 draws nothing.
        float totalArcAngle = 360.0f / 30.0f;
        float currentArcAngle = totalArcAngle * (1.0f - progress);
        if (!sweepAngle) {
            // Without stroke adjustment the arc is kept at least 0.1 degrees, so progress 1 still
            // leaves a sliver.
            currentArcAngle = (float) Math.max(currentArcAngle, 0.1d);
        }
        // Slot centre is 270 + 12*position - 6; e.g. position 0 with progress 0.5 gives a 6-degree
        // arc from 261 to 267.
        float startAt = (270.0f + (position * totalArcAngle)) - (totalArcAngle / 2.0f);
        float adjustedStartAt = startAt - (currentArcAngle / 2.0f);
        float adjustedStartAtWithAngle = adjustedStartAt + startAngle;
        if (sweepAngle) {
            // Stroke is capped at the arc's length, 2*pi*radius*angle/360: width 100 gives radius
            // 50, so a 6-degree arc allows about 5.24.
            float strokeWidth = rectF.width() / 2.0f;
            float circumference = (float) (strokeWidth * 2.0d * 3.141592653589793d);
            float a = circumference * (currentArcAngle / 360.0f);
            if (a < maxStrokeWidth) {
                paintA.setStrokeWidth(a);
            } else {
                paintA.setStrokeWidth(maxStrokeWidth);
            }
        }
        canvas.drawArc(rectF, adjustedStartAtWithAngle, currentArcAngle, false, paintA);
        // The second paint is drawn over the same arc only when it is not fully transparent.
        if (paintB.getAlpha() > 0) {
            canvas.drawArc(rectF, adjustedStartAtWithAngle, currentArcAngle, false, paintB);
        }
    }
}

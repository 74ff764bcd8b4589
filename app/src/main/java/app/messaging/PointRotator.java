/*
 * Rotates a point about a pivot by an angle in degrees by applying the 2D rotation formula to the
 * point's offset from the pivot.
 */
package app.messaging;

import android.graphics.PointF;

public abstract class PointRotator {
    public static final PointF rotatePoint(PointF pointF, PointF pointF2, double d) {
        double radians = Math.toRadians(d);
        float f = pointF.x;
        float f2 = pointF2.x;
        double d2 = f - f2;
        float f3 = pointF.y;
        float f4 = pointF2.y;
        double d3 = f3 - f4;
        double dCos = Math.cos(radians);
        double dSin = Math.sin(radians);
        // The sums are computed in double and cast to float for each coordinate. For example,
        // rotating (1, 0) about (0, 0) by 90 degrees gives about (0, 1), which is a clockwise turn
        // on Android's y-down screen.
        return new PointF(f2 + ((float) ((dCos * d2) - (dSin * d3))), f4 + ((float) ((dSin * d2) + (dCos * d3))));
    }
}

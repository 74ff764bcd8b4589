/*
 * Draws random points near a centre, jittering each axis with nextDouble(-0.3, 0.3), and retries
 * until the point falls in the box x 0.1 to 0.9, y 0.2 to 0.8.
 */
package app.messaging;

import android.graphics.PointF;

public abstract class RandomPointGenerator {
    public static final PointF randomPoint(PointF pointF) {
        // The retries have no limit, so the centre must be within reach of that box or drawing
        // continues indefinitely.
        while (true) {
            PointF pointF2 = new PointF(pointF.x + ((float) ConfigProvider5.instance.nextDouble(-0.3d, 0.3d)), pointF.y + ((float) ConfigProvider5.instance.nextDouble(-0.3d, 0.3d)));
            float f = pointF2.x;
            if (0.1f <= f && f <= 0.9f) {
                float f2 = pointF2.y;
                if (0.2f <= f2 && f2 <= 0.8f) {
                    return pointF2;
                }
            }
        }
    }
}

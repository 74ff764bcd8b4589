/*
 * Sets a RectF to a box of the given size, moving it toward a square by trimming the longer side.
 */
package app.messaging;

import android.graphics.RectF;

public abstract class RoundedRectHelper {
    // Trims the longer side on both ends by at most maxInset.
    public static final void insetRect(RectF rectF, float maxInset, int width, int height) {
        Preconditions2.checkArgNotNull(rectF);
        if (width > height) {
            // Example: width 100, height 60 and maxInset 10 give min(10, 20) = 10, so the rect
            // becomes 10,0 to 90,60.
            float min = Math.min(maxInset, (width - height) / 2.0f);
            rectF.set(min, 0.0f, width - min, height);
            return;
        }
        if (height > width) {
            float min = Math.min(maxInset, (height - width) / 2.0f);
            rectF.set(0.0f, min, width, height - min);
            return;
        }
        // Equal sides leave the full box untouched.
        rectF.set(0.0f, 0.0f, width, height);
    }
}

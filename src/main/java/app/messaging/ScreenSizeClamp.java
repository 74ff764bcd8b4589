/*
 * Derives a size from the screen height. The height in dp is clamped to 720–980, mapped linearly
 * onto 12–32, converted back to pixels, and also stored doubled.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.content.res.Resources;

public final class ScreenSizeClamp {
    public int baseValue;
    public int doubledValue;
    public static final IntSpan HEIGHT_RANGE = new IntSpan(720, 980);
    public static final IntSpan SCALE_RANGE = new IntSpan(12, 32);

    public ScreenSizeClamp(Resources res) {
        int pixels = res.getDisplayMetrics().heightPixels;
        int it = DisplayUtils2.pxToDp(res, pixels);
        // Example: 850 dp is in range; 850 − 720 = 130, and 130 divided by 260/20 = 13 gives 10,
        // so the result is 22 dp before conversion. A height of 600 dp clamps to 720 and gives 12.
        int clampedHeight;
        if (it < 720) {
            clampedHeight = 720;
        } else if (it > 980) {
            clampedHeight = 980;
        } else {
            clampedHeight = it;
        }

        IntRange heightRange = HEIGHT_RANGE;
        IntRange scaleRange = SCALE_RANGE;
        int heightEnd = heightRange.end;
        int heightStart = heightRange.start;
        int scaleEnd = scaleRange.end;
        int scaleStart = scaleRange.start;

        // Maps the clamped height linearly from the height range onto the scale range
        this.baseValue = DisplayUtils2.dpToPx(res,
                scaleStart + (int) ((clampedHeight - heightStart) / ((float) (heightEnd - heightStart) / (scaleEnd - scaleStart))));
        // The doubled value is computed from the pixel result, so it may differ from converting
        // twice the dp value.
        this.doubledValue = this.baseValue * 2;
    }
}

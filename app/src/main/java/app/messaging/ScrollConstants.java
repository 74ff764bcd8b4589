/*
 * Reads the platform scroll friction and derives two deceleration values from
 * AppHelpers2.computeLogRatio().
 */
package app.messaging;

import android.view.ViewConfiguration;

public abstract class ScrollConstants {
    public static final float scrollFriction;
    public static final double decelerationRate;
    public static final double decelerationOffset;

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
        double logRatio = AppHelpers2.computeLogRatio();
        decelerationRate = logRatio;
        // The offset is always the rate minus one; for example, a ratio of 2.5 would give an
        // offset of 1.5.
        decelerationOffset = logRatio - 1.0d;
    }
}

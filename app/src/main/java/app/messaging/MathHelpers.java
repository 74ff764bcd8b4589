package app.messaging;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Small numeric helpers.
 */
public final class MathHelpers {
    private MathHelpers() {
    }

    /** The value at fraction of the way from start to stop (start at 0, stop at 1). */
    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** The value rounded to the nearest int, as Kotlin's roundToInt (a NaN throws). */
    public static int round(double value) {
        return MathKt.roundToInt(value);
    }

    /** How far apart two values are, whichever is larger. */
    public static float absDifference(float first, float second) {
        return Math.abs(first - second);
    }

    /** The value, or 0 where it is below 0. */
    public static int clampNonNegative(int value) {
        return RangesKt.coerceAtLeast(value, 0);
    }
}

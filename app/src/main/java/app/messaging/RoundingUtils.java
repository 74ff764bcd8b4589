/*
 * Rounds the product of two values to the nearest int, as vibration amplitudes are scaled by an
 * intensity.
 */
package app.messaging;

import kotlin.math.MathKt;

public final class RoundingUtils {
    private RoundingUtils() {
    }

    public static int roundedProduct(float value, float factor) {
        return MathKt.roundToInt(value * factor);
    }
}

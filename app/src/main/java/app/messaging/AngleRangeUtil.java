/*
 * Normalizes an arc to a start in [0, 360) and a sweep whose sign follows positiveSweep, returned
 * as a float pair (start, sweep).
 */
package app.messaging;

public abstract class AngleRangeUtil {
    public static final Pair2 normalizeAngleRange(float startAngle, float endAngle, boolean positiveSweep) {
        float sweep = endAngle - startAngle;
        // Any span of a full turn or more collapses to the whole circle (0, 360).
        if (sweep >= 360.0f || sweep <= -360.0f) {
            startAngle = 0.0f;
            endAngle = 360.0f;
        } else {
            startAngle %= 360.0f;
            // Java's % keeps the sign of the dividend, so -90 % 360 is -90 and is shifted to 270.
            if (startAngle != 0.0f && Math.signum(startAngle) != Math.signum(360.0f)) {
                startAngle += 360.0f;
            }
            float wrappedSweep = sweep % 360.0f;
            if (wrappedSweep == 0.0f || Math.signum(wrappedSweep) == Math.signum(360.0f)) {
                endAngle = wrappedSweep;
            } else {
                endAngle = wrappedSweep + 360.0f;
            }
            // For example start -90 and end 0 give a sweep of 90; with positiveSweep false that
            // becomes -270, the same arc traced the other way.
            if (!positiveSweep && endAngle > 0.0f) {
                endAngle -= 360.0f;
            }
        }
        return new Pair2(Float.valueOf(startAngle), Float.valueOf(endAngle));
    }
}

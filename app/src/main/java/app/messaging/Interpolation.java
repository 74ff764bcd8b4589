/*
 * Linear interpolation between two values, the target first and the origin second: at fraction 0
 * the result is the origin, at 1 the target (KeyframeCurves passes a segment's end value, then its
 * start value, then the eased fraction, which is 0 at the segment's start).
 */
package app.messaging;

public final class Interpolation {
    private Interpolation() {
    }

    public static float lerpFloat(float target, float origin, float fraction) {
        return origin + (target - origin) * fraction;
    }
}

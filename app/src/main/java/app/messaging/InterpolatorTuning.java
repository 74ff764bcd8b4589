/*
 * Tuning of the elastic interpolation curve: the length of the curve and the spring that it
 * follows (first: the damping coefficient, second: the stiffness, as DampedOscillator reads them).
 * The spring has a damping ratio of 0.75 at a stiffness of 200, so it overshoots a little and
 * has settled by the end of the curve.
 */
package app.messaging;

public final class InterpolatorTuning {
    /** The length of the curve in milliseconds. */
    public static final float baseDuration = 500.0f;

    public static final DoubleLongHolder decayParams = new DoubleLongHolder();

    static {
        double stiffness = 200.0;
        decayParams.second = stiffness;
        decayParams.first = 2.0 * 0.75 * Math.sqrt(stiffness);
    }

    private InterpolatorTuning() {
    }
}

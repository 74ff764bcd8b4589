/*
 * Float animation queries for the current value, the duration for a float, interpolations and the
 * velocity toward a target.
 */
package app.messaging;

public interface FloatAnimator2 {
    float getCurrentValue();

    long getDurationFor(float f);

    float interpolateOverTime(float start, float end, long j);

    float interpolateValue(float start, float end);

    float velocityFor(float target, long duration);
}

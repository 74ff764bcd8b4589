package app.messaging;

import android.animation.TimeInterpolator;

public final class ElasticInterpolator implements TimeInterpolator {
    public static final ElasticInterpolator INSTANCE = new ElasticInterpolator();

    // Below 1, evaluates the damped curve at the input scaled by the base duration
    // (divided by 1000); otherwise returns 1.
    @Override
    public final float getInterpolation(float input) {
        // Any input of 1 or more yields exactly 1, whatever the damped curve would return there.
        if (input < 1.0f) {
            double scaledProgress = (input * InterpolatorTuning.baseDuration) / 1000.0;
            return DampedOscillator.dampedDecay(
                    InterpolatorTuning.decayParams, scaledProgress, 0.0f, 1.0f, 0.0f);
        }
        return 1.0f;
    }
}

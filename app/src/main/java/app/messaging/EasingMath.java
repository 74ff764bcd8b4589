/*
 * Easing formulas shared by the curve interpolators: the bounce-out curve and the power ease-out
 * and ease-in-out curves for a given exponent. Progress runs from 0 to 1.
 */
package app.messaging;

public abstract class EasingMath {
    public static float bounceOut(float progress) {
        if (progress < 1.0f / 2.75f) {
            return 7.5625f * progress * progress;
        }
        if (progress < 2.0f / 2.75f) {
            float shifted = progress - 1.5f / 2.75f;
            return 7.5625f * shifted * shifted + 0.75f;
        }
        if (progress < 2.5f / 2.75f) {
            float shifted = progress - 2.25f / 2.75f;
            return 7.5625f * shifted * shifted + 0.9375f;
        }
        float shifted = progress - 2.625f / 2.75f;
        return 7.5625f * shifted * shifted + 0.984375f;
    }

    public static float powerOut(double exponent, float progress) {
        return (float) (1.0 - Math.pow(1.0 - progress, exponent));
    }

    public static float powerInOut(double exponent, float progress) {
        if (progress < 0.5f) {
            return (float) (Math.pow(2.0, exponent - 1.0) * Math.pow(progress, exponent));
        }
        return (float) (1.0 - Math.pow(progress * -2.0 + 2.0, exponent) / 2.0);
    }
}

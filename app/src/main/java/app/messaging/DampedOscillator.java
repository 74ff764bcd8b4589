package app.messaging;

public abstract class DampedOscillator {
    // Underdamped spring: position after time d, starting at f with velocity f3, settling at f2.
    public static final float dampedDecay(DoubleLongHolder doubleLongHolder, double d, float f, float f2, float f3) {
        Preconditions2.checkParameterNotNull(doubleLongHolder);
        // Already resting on the target, so the target is returned exactly.
        if (f == f2 && f3 == 0.0f) {
            return f2;
        }
        double d5 = doubleLongHolder.first / 2.0d;
        // Needs second > first²/4; otherwise the root is NaN and so is the result.
        double sqrt = Math.sqrt(doubleLongHolder.second - (d5 * d5));
        double exp = Math.exp((-d5) * d);
        double d6 = d * sqrt;
        double sin = Math.sin(d6);
        return (float) ((f - f2) * exp * (Math.cos(d6) + d5 / sqrt * sin) + f3 * exp * sin / sqrt + f2);
    }
}

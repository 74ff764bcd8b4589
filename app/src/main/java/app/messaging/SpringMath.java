package app.messaging;

import kotlin.ranges.RangesKt;

public abstract class SpringMath {
    public static final double sqrt28 = Math.sqrt(28.0);

    /**
     * Picks a step for the given velocity and distance, never below {@code hi} on the short path and
     * clamped to 20π/3 on the long path.
     */
    public static final double clampSpringStep(final double hi, final float x, final float r) {
        float a = r * Math.signum(x);
        double step;
        // This short path also covers x == 0, where signum gives 0, and x opposite in sign to r.
        // For example, x = 4 gives 20π/3 / 4 ≈ 5.236, which is raised to hi when it is lower.
        if (a < 1.0f) {
            step = 20.943951023931955 / Math.max(Math.abs(x), 1.0f);
            if (step < hi) {
                return hi;
            }
        } else {
            double scaled = a;
            double speed = Math.abs(x);
            // Since a ≥ 1 here, x is nonzero, so the division is defined. For example, r = 3, x =
            // 2 gives a = 3: 2a/|x| = 3 is clamped to [hi, 20π/3], then compared with a/|x| = 1.5.
            step = Math.max(
                    RangesKt.coerceIn(2.0 * scaled / speed, hi, 20.943951023931955),
                    scaled / speed);
        }
        return step;
    }
}

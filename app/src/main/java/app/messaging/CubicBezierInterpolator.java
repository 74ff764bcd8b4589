/*
 * Eases a time fraction along a cubic Bézier curve whose end points are fixed at (0,0) and (1,1)
 * and whose two inner control points come from the public fields. getInterpolation returns 0 or 1
 * for inputs at or outside the ends. Otherwise it solves x(t) = input for the curve parameter t
 * and returns y(t) at that t.
 */
package app.messaging;

import android.animation.TimeInterpolator;

public final class CubicBezierInterpolator implements TimeInterpolator {
    /**
     * No constructor sets these, so all four read 0 until assigned; they are read fresh on every
     * call and nothing here clamps them.
     */
    public float controlX1;
    public float controlY1;
    public float controlX2;
    public float controlY2;

    @Override
    public float getInterpolation(float x) {
        float t = 0.0f;
        if (x <= 0.0f) {
            return t;
        }
        t = 1.0f;
        if (x >= 1.0f) {
            return t;
        }
        // Newton starts at t = x, which is already exact when the x controls are 1/3 and 2/3: x(t)
        // then reduces to t, the first error is 0 and the loop exits at once.
        t = x;
        boolean converged = false;
        int i = 0;
        while (i < 8) {
            float one_minus_t = 1.0f - t;
            float three_one_minus_t = 3.0f * one_minus_t;
            float error = one_minus_t * three_one_minus_t * t * this.controlX1 + three_one_minus_t * t * t * this.controlX2 + t * t * t - x;
            if (Math.abs(error) < 0.000001f) {
                converged = true;
                break;
            }
            float one_minus_t_2 = 1.0f - t;
            // d is dx/dt of the same cubic. A slope under 1e-6 stops Newton early with converged
            // still false, so bisection takes over.
            float d = one_minus_t_2 * 3.0f * one_minus_t_2 * this.controlX1 + one_minus_t_2 * 6.0f * t * (this.controlX2 - this.controlX1) + 3.0f * t * t * (1.0f - this.controlX2);
            boolean is_zero_slope = Math.abs(d) < 0.000001f;
            if (is_zero_slope) {
                break;
            }
            t -= error / d;
            i++;
        }

        if (!converged) {
            // Newton's method did not converge: fall back to bisection.
            float t_lower = 0.0f;
            float t_upper = 1.0f;
            t = x;

            for (int j = 0; j < 64; j++) {
                float one_minus_t = 1.0f - t;
                float three_one_minus_t = 3.0f * one_minus_t;
                float value = one_minus_t * three_one_minus_t * t * this.controlX1 + three_one_minus_t * t * t * this.controlX2 + t * t * t;
                if (LayoutHelpers.absDifference(value, x) < 0.000001f) {
                    break;
                }
                // Bisection keeps the root between t_lower and t_upper by treating x(t) as rising
                // with t, halving the interval on each of up to 64 steps.
                if (x > value) {
                    t_lower = t;
                } else {
                    t_upper = t;
                }

                t = (t_lower + t_upper) / 2.0f;
            }
        }
        // The solved t is fed to the y polynomial, which uses the same weights with controlY1 and
        // controlY2.
        float one_minus_t = 1.0f - t;
        float three_one_minus_t = 3.0f * one_minus_t;
        return one_minus_t * three_one_minus_t * t * this.controlY1 + three_one_minus_t * t * t * this.controlY2
                + t * t * t;
    }
}

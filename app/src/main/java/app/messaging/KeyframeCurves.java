/*
 * Evaluates keyframed animation tracks. A times array splits 0..1 into segments, a values array
 * gives each keyframe's value, and each segment has its own cubic-bezier row of x1, y1, x2, y2,
 * with endpoints fixed at (0,0) and (1,1). A curve table needs at least times.length - 1 rows.
 * SCALE, ROTATION and FADE have five rows, matching the six SCALE_TIMES, and SLIDE has three,
 * matching the four ALPHA_TIMES. interpolateCurve finds the segment, inverts the bezier's x with
 * Newton steps, then eases between the segment's two values.
 */
package app.messaging;

public abstract class KeyframeCurves {
    /**
     * Times must ascend within 0..1. Equal neighbours form a zero-length segment, which
     * interpolateCurve treats as local progress 0.
     */
    public static final float[] SCALE_TIMES = { 0.0f, 0.238f, 0.381f, 0.667f, 0.857f, 1.0f };
    public static final float[] SCALE_VALUES = { 0.15f, 1.15f, 1.0f, 1.0f, 1.15f, 0.15f };
    public static final float[] ROTATION_VALUES = { 0.405f, -0.065f, 0.0f, 0.0f, -0.065f, 0.405f };
    public static final float[] TRANSLATE_VALUES = { 0.0f, -20.0f, 0.0f, 0.0f, -20.0f, 40.0f };
    public static final float[] ALPHA_TIMES = { 0.0f, 0.238f, 0.857f, 1.0f };
    public static final float[] ALPHA_VALUES = { 0.0f, 1.0f, 1.0f, 0.0f };
    public static final float[][] SCALE_CURVES = {
            { 0.6f, 0.0f, 0.2f, 1.0f },
            { 0.42f, 0.0f, 0.58f, 1.0f },
            { 0.33f, 0.0f, 0.67f, 1.0f },
            { 0.6f, 0.0f, 0.2f, 1.0f },
            { 0.6f, 0.0f, 0.2f, 1.0f }
    };
    public static final float[][] ROTATION_CURVES = {
            { 0.6f, 0.0f, 0.2f, 1.0f },
            { 0.42f, 0.0f, 0.58f, 1.0f },
            { 0.33f, 0.0f, 0.67f, 1.0f },
            { 0.6f, 0.0f, 0.2f, 1.0f },
            { 0.6f, 0.0f, 0.2f, 1.0f }
    };
    public static final float[][] FADE_CURVES = {
            { 0.6f, 0.0f, 0.2f, 1.0f },
            { 0.42f, 0.0f, 0.58f, 1.0f },
            { 0.33f, 0.0f, 0.67f, 1.0f },
            { 0.6f, 0.0f, 0.2f, 1.0f },
            { 0.33f, 0.0f, 0.67f, 1.0f }
    };
    public static final float[][] SLIDE_CURVES = {
            { 0.6f, 0.0f, 0.2f, 1.0f },
            { 0.33f, 0.0f, 0.67f, 1.0f },
            { 0.6f, 0.0f, 0.2f, 1.0f }
    };

    /**
     * Progress is clamped to 0..1 first, so out-of-range input holds at the edge keyframes. values
     * needs at least as many entries as times.
     */
    public static final float interpolateCurve(float[] times, float[] values, float[][] controlPoints, float progress) {
        float clampedProgress = MathUtils.clamp(progress, 0.0f, 1.0f);
        int keyframeCount = times.length - 1;

        int segmentIndex = 0;
        while (segmentIndex < keyframeCount) {
            // The first segment whose end time is at or past the progress wins, so a progress
            // exactly on a keyframe uses the earlier segment; for example, 0.238 with SCALE_TIMES
            // lands in segment 0 with local progress 1.
            if (clampedProgress <= times[segmentIndex + 1]) {
                float segmentStart = times[segmentIndex];
                float segmentEnd = times[segmentIndex + 1];
                float segmentDuration = segmentEnd - segmentStart;
                float segmentProgress = segmentDuration == 0.0f
                        ? 0.0f
                        : (clampedProgress - segmentStart) / segmentDuration;

                // Newton's method: find the curve parameter whose x equals the segment progress
                float bezierParam = segmentProgress;
                // The first guess is the linear progress. Five steps of t -= (x(t) - target) /
                // x'(t), each clamped to 0..1, are the whole budget, so the result is an
                // approximation.
                for (int iteration = 0; iteration < 5; iteration++) {
                    float[] curve = controlPoints[segmentIndex];
                    float controlX1 = curve[0];
                    float controlX2 = curve[2];
                    float invT = 1.0f - bezierParam;
                    float threeInvT = 3.0f * invT;
                    float threeInvTSquared = invT * threeInvT;

                    // x(t) = 3(1-t)²t·x1 + 3(1-t)t²·x2 + t³ is the cubic bezier with P0 = 0 and P3
                    // = 1, and derivativeX is its derivative.
                    float xAtParam = threeInvTSquared * bezierParam * controlX1
                            + threeInvT * bezierParam * bezierParam * controlX2
                            + bezierParam * bezierParam * bezierParam;
                    float derivativeX = threeInvTSquared * controlX1
                            + invT * 6.0f * bezierParam * (controlX2 - controlX1)
                            + 3.0f * bezierParam * bezierParam * (1.0f - controlX2);

                    // A near-flat slope would make the step huge, so iteration stops and keeps the
                    // current parameter.
                    if (derivativeX > -0.001f && derivativeX < 0.001f) {
                        break;
                    }

                    bezierParam = MathUtils.clampUnit(bezierParam - (xAtParam - segmentProgress) / derivativeX);
                }

                float[] curve = controlPoints[segmentIndex];
                float controlY1 = curve[1];
                float controlY2 = curve[3];
                float invT = 1.0f - bezierParam;
                float threeInvT = 3.0f * invT;

                float valueStart = values[segmentIndex];
                float valueEnd = values[segmentIndex + 1];
                // The same polynomial with the y control points gives the eased fraction. For the
                // row {0.42, 0, 0.58, 1} at t = 0.5: 0 + 1.5·0.25·1 + 0.125 = 0.5.
                float eased = invT * threeInvT * bezierParam * controlY1
                        + threeInvT * bezierParam * bezierParam * controlY2
                        + bezierParam * bezierParam * bezierParam;

                // The end value is passed first, then the start value, then the eased fraction.
                // Keep this order if either side changes.
                return Interpolation.lerpFloat(valueEnd, valueStart, eased);
            }
            segmentIndex++;
        }

        // Reached only when the progress is past the last time, or when times has fewer than two
        // entries.
        return kotlin.collections.ArraysKt.last(values);
    }
}

/*
 * Fills a 101-entry table for a cubic Bézier easing with x control points 0.175 and 0.35 and y
 * control points 0.5 and 1.0, sampled at input index / 100.
 */
package app.messaging;

public abstract class EasingTables {
    public static final float[] easingTable = new float[101];

    static {
        // The lower bounds carry over from one index to the next.
        float mlow = 0.0f;
        float timeLow = 0.0f;
        // Only indices 0 to 99 are solved here; index 100 is set to exactly 1 afterwards.
        for (int index = 0; index < 100; ++index) {
            float t = (float) index / 100.0f;
            // The upper bound resets for each sample, but mlow carries over: the x polynomial
            // rises with mid, so each root lies at or above the previous one.
            float mhigh = 1.0f;
            float mid;
            float inverse;
            float blend;
            float cube;
            while (true) {
                mid = LayoutHelpers.halfDifference(mhigh, mlow) + mlow;
                inverse = 1.0f - mid;
                blend = mid * 3.0f * inverse;
                cube = mid * mid * mid;
                float value = (inverse * 0.175f + mid * 0.35000002f) * blend + cube;
                // Stops once absDifference of value and t is below 1.0E-5; otherwise one bound
                // moves to mid.
                if (LayoutHelpers.absDifference(value, t) < 1.0E-5) {
                    break;
                }
                if (value > t) {
                    mhigh = mid;
                    continue;
                }
                mlow = mid;
            }
            // The y polynomial at the found parameter becomes the eased output for input index /
            // 100.
            easingTable[index] = blend * (inverse * 0.5f + mid) + cube;
            // Bisection on the time curve; its result is not stored.
            float timeHigh = 1.0f;
            while (true) {
                float timeMid = (timeHigh - timeLow) / 2.0f + timeLow;
                float timeInverse = 1.0f - timeMid;
                float value = (timeInverse * 0.5f + timeMid) * (timeMid * 3.0f * timeInverse) + timeMid * timeMid * timeMid;
                if (LayoutHelpers.absDifference(value, t) < 1.0E-5) {
                    break;
                }
                if (value > t) {
                    timeHigh = timeMid;
                    continue;
                }
                timeLow = timeMid;
            }
        }
        easingTable[100] = 1.0f;
    }
}

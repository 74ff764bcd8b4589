/*
 * Converts a time value into a quarter-circle angle and stores its sine and cosine in public
 * fields. update measures progress from startValue, or back from endValue when direction is -1,
 * multiplies it by scale, clamps it to 0..1, and eases values strictly inside that range through
 * lookupTable.
 */
package app.messaging;

public final class ArcAngleCalculator {
    public float startValue;
    public float endValue;
    public float direction;
    public float radius;
    public float cosValue;
    public float scale;
    public float sinValue;
    public float outerRadius;
    public float pivotY;
    public float centerX;
    public float pivotX;
    public float alphaStart;
    public float alphaEnd;
    public float strokeWidth;
    public float centerY;
    public boolean reversed;
    public float innerRadius;
    public float[] lookupTable;

    public final void update(float t) {
        // Example: startValue 0, scale 0.5, t 1 gives 0.5. That falls between the ends, so it uses
        // the table at index 50.
        float progress = direction == -1.0f ? (endValue - t) : (t - startValue);
        float clamped = progress * scale;
        float alpha = 0.0f;
        if (!(clamped <= 0.0f)) {
            alpha = 1.0f;
            if (!(clamped >= 1.0f)) {
                // The lookup table is sampled in steps of 1/100; interpolate between neighbours.
                float scaled = clamped * 100.0f;
                int index = (int) scaled;
                // The index reaches 99 at most, so the table needs at least 101 entries.
                float v0 = lookupTable[index];
                float v1 = lookupTable[index + 1];
                alpha = LayoutUtils.floatLerp(v1, v0, scaled - index);
            }
        }
        // 1.5707964 is π/2, so alpha 1 gives sin 1 and cos 0, and alpha 0.5 gives about 0.707 for
        // both.
        double angle = alpha * 1.5707964f;
        sinValue = (float) Math.sin(angle);
        cosValue = (float) Math.cos(angle);
    }
}

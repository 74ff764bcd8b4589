/*
 * Returns pseudo-random floats between two bounds from a seeded sequence, so the same starting
 * seed always yields the same results.
 */
package app.messaging;

public final class RandomLerp extends java.lang.Object {
    public long seed;

    public RandomLerp() {
        super();
    }

    public final float lerp(float from, float to) {
        // 64-bit LCG step; the top 53 bits give a fraction in [0, 1)
        seed = seed * 6364136223846793005L + 1442695040888963407L;
        // For example, a fraction of 0.25 with from 10 and to 30 returns 15.
        return from + (float) ((seed >>> 11) / 9.007199254740992E15) * (to - from);
    }
}

/*
 * Precomputes, once at class load, a 256-entry luminance table: each index goes through three
 * clamped linear channel formulas, each channel is gamma-decoded through a 2048-step lookup, and
 * the three results are weighted and summed. It then records the first index whose value reaches
 * the knee threshold.
 */
package app.messaging;

/** Luminance table built from a gamma-decoded lookup, plus the first index at or above the knee threshold. */
public final class GammaLuminanceTables {
    public static final GammaLuminanceTables INSTANCE = new GammaLuminanceTables(0);
    public static final float[] luminanceTable = new float[256];
    /**
     * First table index whose value is at least the threshold, or 256 when no entry reaches it.
     */
    public static final int kneeIndex;

    public GammaLuminanceTables() {}

    public GammaLuminanceTables(int unused) {}

    static {
        float[] linear = new float[2048];
        for (int i = 0; i < 2048; i++) {
            // Entry i holds (i/2047)^2.4, so index 0 maps to 0 and index 2047 maps to 1.
            linear[i] = (float) Math.pow(i / 2047.0f, 2.4f);
        }
        float k11 = 0.004566212f, k12 = 0.007030357f, k13 = -0.972945f;
        float k21 = -0.0008362706f, k22 = -0.0020898392f, k23 = 0.301483f;
        float k31 = 0.00828393f, k32 = -1.133402f;
        for (int i = 0; i < 256; i++) {
            float base = k11 * i;
            // clamp01 keeps each channel in 0..1, which keeps the rounded lookup indices below
            // within 0..2047.
            float r = MathUtils.clamp01(k12 * 128.0f + base + k13);
            float g = MathUtils.clamp01(k21 * 128.0f + base + k22 * 128.0f + k23);
            float b = MathUtils.clamp01(base + k31 * 128.0f + k32);
            // Adding 0.5 before truncating rounds to the nearest step; for example 0.5 becomes
            // 1024.
            int ri = (int) (r * 2047.0f + 0.5f);
            int gi = (int) (g * 2047.0f + 0.5f);
            int bi = (int) (b * 2047.0f + 0.5f);
            luminanceTable[i] = linear[ri] * 0.21638925f + linear[gi] * 0.6747145f + linear[bi] * 0.10889621f;
        }
        int k = 0;
        while (k < 256 && luminanceTable[k] < 0.58500004f) k++;
        kneeIndex = k;
    }
}

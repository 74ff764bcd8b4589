package app.messaging;

/**
 * Precomputes, for three axes, radius-scaled sine and negated cosine values from per-axis angles.
 */
public final class TrigVectors {
    public final float[] radii;
    public final float[] sines;
    public final float[] cosines;

    // per axis: radius times the sine, and the negated radius times the cosine, of the angle in degrees
    public TrigVectors(float[] fArr, float[] fArr2) {
        // Both arrays need at least three entries. The radii array is kept by reference. For
        // example, angle 0 with radius 2 gives sine 0 and cosine -2.
        this.radii = fArr2;
        float[] fArr3 = new float[3];
        for (int i = 0; i < 3; i++) {
            fArr3[i] = fArr2[i] * ((float) Math.sin(Math.toRadians(fArr[i])));
        }
        this.sines = fArr3;
        float[] fArr4 = new float[3];
        for (int i2 = 0; i2 < 3; i2++) {
            fArr4[i2] = -fArr2[i2] * ((float) Math.cos(Math.toRadians(fArr[i2])));
        }
        this.cosines = fArr4;
    }
}

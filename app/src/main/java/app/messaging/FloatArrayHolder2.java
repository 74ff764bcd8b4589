/*
 * A sixteen-entry table where entry i is i/15, so entry 1 is about 0.0667 and entry 15 is exactly
 * 1.
 */
package app.messaging;

public abstract class FloatArrayHolder2 {
    public static final float[] table;

    static {
        // Evenly spaced steps from 0 to 1.
        float[] values = new float[16];
        for (int i = 0; i < 16; i++) {
            values[i] = i / 15.0f;
        }
        table = values;
    }
}

/*
 * Pairs a short array named samples with a float scale.
 */
package app.messaging;

public final class ShortSamples {
    public short[] samples;
    public float scale;
}

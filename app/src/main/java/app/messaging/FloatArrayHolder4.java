package app.messaging;

/**
 * Abstract base holding a float array and a Sample array, both null initially.
 */
public abstract class FloatArrayHolder4 {
    public float[] floats;
    public Sample[] samples;
}

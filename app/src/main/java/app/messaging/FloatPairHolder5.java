package app.messaging;

/**
 * Abstract base with two float fields, each starting at 0.0f.
 */
public abstract class FloatPairHolder5 {
    public float first;
    public float second;
}

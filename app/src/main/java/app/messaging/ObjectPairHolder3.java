package app.messaging;

/**
 * Pairs an untyped Object value with a FloatProperty reference.
 */
public final class ObjectPairHolder3 {
    public Object value;
    public FloatProperty floatProperty;
}

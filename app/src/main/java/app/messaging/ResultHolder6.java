package app.messaging;

/**
 * One entry of a serializer cache (FactoryHolder3): the serializer built for a class key.
 */
public final class ResultHolder6 {
    public Object value;
}

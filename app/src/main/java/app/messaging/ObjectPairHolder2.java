package app.messaging;

/**
 * Holds a primary mapper, a secondary mapper and two untyped Object values.
 */
public final class ObjectPairHolder2 {
    public PrimaryMapper primaryMapper;
    public SecondaryMapper secondaryMapper;
    public Object first;
    public Object second;
}

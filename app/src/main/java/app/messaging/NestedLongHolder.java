package app.messaging;

/**
 * Holds a boxed Integer and a nested LongPairHolder2, both initially null.
 */
public final class NestedLongHolder {
    public Integer intValue;
    public LongPairHolder2 longPair;
}

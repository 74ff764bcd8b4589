package app.messaging;

/**
 * Mutable index and tag with a fresh IntegerPair3 helper per instance.
 */
public final class IndexState {
    public int index;
    public Integer tag;

    public final IntegerPair3 helper = new IntegerPair3(0);
}

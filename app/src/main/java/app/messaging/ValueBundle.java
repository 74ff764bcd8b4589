package app.messaging;

/**
 * A count of entries with their long values and object values side by side.
 */
public final class ValueBundle {
    public int count;
    public long[] longs;
    public Object[] objects;
}

package app.messaging;

/**
 * An item that knows its index in its list (read through IndexProperty), and the value at it.
 */
public class IndexedItem {
    public int index;
    public Object value;
}

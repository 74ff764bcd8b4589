package app.messaging;

/**
 * An item that knows its index in its list (read through IndexProperty).
 */
public class IndexedItem {
    public int index;
}

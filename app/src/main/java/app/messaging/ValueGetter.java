package app.messaging;

/**
 * Reads one value out of an item (the item itself, or one field of a pair).
 */
public interface ValueGetter {
    Object get(Object item);
}

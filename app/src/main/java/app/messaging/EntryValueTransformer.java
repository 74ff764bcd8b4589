package app.messaging;

/**
 * Turns a map entry's key and value into a new value.
 */
public interface EntryValueTransformer {
    Object transform(Object key, Object value);
}

package app.messaging;

/**
 * What its implementers give: key, value, set value.
 */
public interface MutableMapEntry {
    Object getKey();

    Object getValue();

    Object setValue(Object newValue);
}

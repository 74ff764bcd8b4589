package app.messaging;

/**
 * A typed value node: its value, text, type and type name.
 */
public interface TypedValue {
    default String getText() {
        return null;
    }

    default ItemType getType() {
        return null;
    }

    String getValue();

    default String getTypeName() {
        return null;
    }
}

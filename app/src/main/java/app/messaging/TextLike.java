package app.messaging;

/**
 * A text node of a tree model (a label, a description, a key and value).
 */
public interface TextLike extends GraphQlNodeMarker {
    default String getKey() {
        return null;
    }

    default String getValue() {
        return null;
    }
    default String getLabel() { return null; }
}

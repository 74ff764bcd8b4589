package app.messaging;

/**
 * Holds both plain text and a typed TextAction.
 */
public interface TextActionHolder2 extends GraphQlNodeMarker {
    default String getText() {
        return null;
    }

    default TextAction getTextAction() {
        return null;
    }

    default String getTag() {
        return null;
    }
}

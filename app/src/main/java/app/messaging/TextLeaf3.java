package app.messaging;

/**
 * A text-only leaf, which some models give as getTitle and others as getText (the same text),
 * so each name hands on to its pair.
 */
public interface TextLeaf3 extends GraphQlNodeMarker {
    default String getTitle() {
        return getText();
    }

    default String getText() {
        return getTitle();
    }
}

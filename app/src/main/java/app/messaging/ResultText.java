package app.messaging;

/**
 * A GraphQL node with: label, has label, visible, count text, counted, has flag. Each implementer
 * gives the members it reads; the others stay empty.
 */
public interface ResultText extends GraphQlNodeMarker {
    default String getLabel() {
        return null;
    }

    default boolean hasLabel() {
        return false;
    }

    default boolean isVisible() {
        return false;
    }

    default String getCountText() {
        return null;
    }

    default boolean isCounted() {
        return false;
    }

    default boolean hasFlag() {
        return false;
    }
}

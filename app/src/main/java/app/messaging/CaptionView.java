package app.messaging;

/**
 * A GraphQL node with: name, verified, text, edited. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface CaptionView extends GraphQlNodeMarker {
    default String getName() {
        return null;
    }

    default boolean isVerified() {
        return false;
    }

    default String getText() {
        return null;
    }

    default boolean isEdited() {
        return false;
    }
}

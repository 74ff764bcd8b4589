package app.messaging;

/**
 * A GraphQL node with: confirmed value, marked, text, verified. Each implementer gives the members
 * it reads; the others stay empty.
 */
public interface ConfirmedTextType extends GraphQlNodeMarker {
    default String getConfirmedValue() {
        return null;
    }

    default boolean isMarked() {
        return false;
    }

    default String getText() {
        return null;
    }

    default boolean isVerified() {
        return false;
    }
}

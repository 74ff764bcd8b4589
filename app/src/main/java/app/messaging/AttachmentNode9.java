package app.messaging;

/**
 * A GraphQL node with: description, active, has thumbnail, action, action, has action. Each
 * implementer gives the members it reads; the others stay empty.
 */
public interface AttachmentNode9 extends GraphQlNodeMarker {
    default String getDescription() {
        return null;
    }

    default boolean isActive() {
        return false;
    }

    default boolean hasThumbnail() {
        return false;
    }

    default String getAction() {
        return null;
    }

    default boolean isAction() {
        return false;
    }

    default boolean hasAction() {
        return false;
    }
}

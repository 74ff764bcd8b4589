package app.messaging;

/**
 * A GraphQL node of publish metadata: privacy scope, publish time (with its presence check),
 * pinned flag.
 */
public interface PublishInfo extends GraphQlNodeMarker {
    default EnumKind2 getPrivacyScope() {
        return null;
    }

    default long getPublishTime() {
        return 0L;
    }

    default boolean hasPublishTime() {
        return false;
    }

    default boolean isPinned() {
        return false;
    }
}

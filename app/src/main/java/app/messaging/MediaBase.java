package app.messaging;

/**
 * A GraphQL media node with: id, name, link or source, media or resource type, locked, playable.
 */
public interface MediaBase extends GraphQlNodeMarker {
    default String getId() {
        return null;
    }

    default UriHolder3 getLink() {
        return null;
    }

    default MediaKind5 getMediaType() {
        return null;
    }

    default String getName() {
        return null;
    }

    default MediaKind5 getResourceType() {
        return null;
    }

    default UriHolder3 getSource() {
        return null;
    }

    default boolean isLocked() {
        return false;
    }

    default boolean isPlayable() {
        return false;
    }
}

package app.messaging;

/**
 * Node exposing a MediaKind5 value, which MediaHolder14 wraps.
 */
public interface MediaTypeNode extends GraphQlNodeMarker {
    default MediaKind5 getMediaKind() {
        return null;
    }

    default MediaKind5 getStatusType() {
        return null;
    }
}

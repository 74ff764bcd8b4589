package app.messaging;

/**
 * Node exposing a MediaKind5 value, which MediaHolder14 wraps.
 */
public interface MediaTypeNode extends GraphQlNodeMarker {
    MediaKind5 getMediaKind();

    default MediaKind5 getStatusType() {
        return null;
    }
}

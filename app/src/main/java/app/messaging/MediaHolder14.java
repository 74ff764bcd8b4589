package app.messaging;

/**
 * Holds a MediaTypeNode, two hops from the MediaKind5 value.
 */
public interface MediaHolder14 extends GraphQlNodeMarker {
    default MediaTypeNode getMediaType() {
        return null;
    }

    default MediaTypeNode getStatusNode() {
        return null;
    }
}

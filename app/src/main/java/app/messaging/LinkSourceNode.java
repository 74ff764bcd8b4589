package app.messaging;

/**
 * Node exposing link source dimensions as a MediaDimensions.
 */
public interface LinkSourceNode extends GraphQlNodeMarker {
    default MediaDimensions getLinkSource() {
        return null;
    }
}

package app.messaging;

/**
 * Node exposing link source dimensions as a MediaDimensions, or its image info as a LinkSource
 * (ImageWrapperModel).
 */
public interface LinkSourceNode extends GraphQlNodeMarker {
    default MediaDimensions getLinkSource() {
        return null;
    }

    default LinkSource getImageInfo() {
        return null;
    }
}

package app.messaging;

/**
 * Node exposing link source dimensions as a MediaDimensions, or its image info as a LinkSource
 * (ImageWrapperModel).
 */
public interface LinkSourceNode extends GraphQlNodeMarker {
    MediaDimensions getLinkSource();

    default LinkSource getImageInfo() {
        return null;
    }
}

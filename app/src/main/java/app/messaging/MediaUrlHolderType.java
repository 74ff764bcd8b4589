package app.messaging;

/**
 * A GraphQL node with a media url holder: marker (CallTimeRangeEdge).
 */
public interface MediaUrlHolderType extends GraphQlNodeMarker {
    default MarkerLinkC getMarker() {
        return null;
    }

    default ImageMetadataType getImageFragment() {
        return null;
    }
}

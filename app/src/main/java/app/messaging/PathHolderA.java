package app.messaging;

/**
 * A GraphQL node with: pathA (a video), size.
 */
public interface PathHolderA extends GraphQlNodeMarker {
    default VideoApi getPathA() {
        return null;
    }

    default SizeApi getSize() {
        return null;
    }
}

package app.messaging;

/**
 * A GraphQL node holding a video's sized thumbnail (MediaRefNode4's media, VideoHolderNodeImpl's video).
 */
public interface VideoHolderParent extends GraphQlNodeMarker {
    default SizedThumb getMedia() {
        return null;
    }

    default SizedThumb getVideo() {
        return null;
    }
}

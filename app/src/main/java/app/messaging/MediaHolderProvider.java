package app.messaging;

/**
 * Adds one accessor returning a MediaInfo on top of GraphNode.
 */
public interface MediaHolderProvider extends GraphNode {
    default MediaInfo getMediaInfo() {
        return null;
    }
}

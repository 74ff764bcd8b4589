package app.messaging;

/**
 * Edge leading to a ShareableNode and from there to its parent.
 */
public interface ShareableEdge extends GraphQlNodeMarker {
    default ShareableNode getNode() {
        return getMedia();
    }

    default ShareableNode getMedia() {
        return null;
    }
}

package app.messaging;

/**
 * Edge leading to a ShareableNode and from there to its parent.
 */
public interface ShareableEdge extends GraphQlNodeMarker {
    ShareableNode getNode();

    default ShareableNode getMedia() {
        return null;
    }
}

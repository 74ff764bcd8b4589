package app.messaging;

/**
 * Edge leading to a ReactionsNode and from there to its parent.
 */
public interface ReactionsEdge extends GraphQlNodeMarker {
    default ReactionsNode getNode() {
        return getMediaNode();
    }

    default ReactionsNode getMediaNode() {
        return null;
    }
}

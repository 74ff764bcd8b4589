package app.messaging;

/**
 * Edge leading to a ReactionsNode and from there to its parent.
 */
public interface ReactionsEdge extends GraphQlNodeMarker {
    ReactionsNode getNode();

    default ReactionsNode getMediaNode() {
        return null;
    }
}

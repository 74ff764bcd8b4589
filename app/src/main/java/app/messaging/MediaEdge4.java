package app.messaging;

/**
 * Edge leading to a MediaNode and from there to its parent.
 */
public interface MediaEdge4 extends GraphQlNodeMarker {
    MediaNode getNode();
}

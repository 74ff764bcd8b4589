package app.messaging;

/**
 * Adds one accessor returning a MediaNode on top of GraphNode.
 */
public interface MediaProvider2 extends GraphNode {
    MediaNode getMedia();
}

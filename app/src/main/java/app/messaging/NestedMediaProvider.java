package app.messaging;

/**
 * Adds one accessor returning a MediaDetailsNode on top of GraphNode.
 */
public interface NestedMediaProvider extends GraphNode {
    MediaDetailsNode getMediaDetails();
    default Metrics3 getMediaHolder() { return null; }
}

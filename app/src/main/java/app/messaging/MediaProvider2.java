package app.messaging;

/**
 * Adds one accessor returning the node's media, a ResourceInfo, on top of GraphNode.
 */
public interface MediaProvider2 extends GraphNode {
    ResourceInfo getMedia();
}

/*
 * A GraphNode with two media accessors, both returning null unless overridden.
 */
package app.messaging;

public interface NestedMediaProvider extends GraphNode {
    default MediaDetailsNode getMediaDetails() {
        return null;
    }
    default Metrics3 getMediaHolder() { return null; }
}

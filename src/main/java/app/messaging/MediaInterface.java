/*
 * Exposes two media children, MediaNodeA and MediaNodeB, through separate getters.
 */
package app.messaging;

public interface MediaInterface extends GraphNode {
    MediaNodeA getMediaNodeA();
    MediaNodeB getMediaNodeB();
}

/*
 * Same height, uri and width getters as ImageSizeInterface, under a separate type.
 */
package app.messaging;

public interface ImageSize2 extends GraphNode {
    int getHeight();
    String getUri();
    int getWidth();
}

/*
 * Uri string with int height and width, and the units are not fixed here.
 */
package app.messaging;

public interface ImageSizeInterface extends GraphNode {
    int getHeight();
    String getUri();
    int getWidth();
}

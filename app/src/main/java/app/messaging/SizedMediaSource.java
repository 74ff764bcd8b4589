/*
 * An image source: its uri and its size in pixels.
 */
package app.messaging;

public interface SizedMediaSource {
    String getUri();

    int getWidth();

    int getHeight();
}

/*
 * A frame source: its uri and its size in pixels.
 */
package app.messaging;

public interface DimensionedSource {
    String getUri();

    int getWidth();

    int getHeight();
}

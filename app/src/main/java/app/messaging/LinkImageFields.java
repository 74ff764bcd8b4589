/*
 * A link's image: its uri and its size in pixels.
 */
package app.messaging;

public interface LinkImageFields {
    String getUri();

    int getWidth();

    int getHeight();
}

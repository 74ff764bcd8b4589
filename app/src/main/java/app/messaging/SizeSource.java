/*
 * A node that holds an image source with its size.
 */
package app.messaging;

public interface SizeSource {
    SizedMediaSource getDimensions();
}

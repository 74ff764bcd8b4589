/*
 * Node giving an image's URI string and its integer height and width.
 */
package app.messaging;

public interface AltImageNode extends GraphQlNodeMarker {
    int getHeight();

    String getUri();

    int getWidth();
}

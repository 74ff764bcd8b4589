/*
 * Returns the image URI string held by this node.
 */
package app.messaging;

public interface ImageUriHolder extends GraphQlNodeMarker {
    String getUri();
}

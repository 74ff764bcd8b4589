/*
 * Returns the preview URI string held by this node.
 */
package app.messaging;

public interface PreviewHolder extends GraphQlNodeMarker {
    String getUri();
}

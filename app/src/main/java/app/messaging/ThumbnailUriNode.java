/*
 * Node exposing a thumbnail's URI as a string.
 */
package app.messaging;

public interface ThumbnailUriNode extends GraphQlNodeMarker {
    String getUri();
}

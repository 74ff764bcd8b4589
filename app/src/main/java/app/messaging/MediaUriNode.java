/*
 * Node exposing a media item's URI as a string.
 */
package app.messaging;

public interface MediaUriNode extends GraphQlNodeMarker {
    String getUri();
}

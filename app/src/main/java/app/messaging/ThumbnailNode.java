/*
 * Node pairing a string id with a ThumbnailUriNode thumbnail.
 */
package app.messaging;

public interface ThumbnailNode extends GraphQlNodeMarker {
    ThumbnailUriNode getThumbnail();

    String getId();
}

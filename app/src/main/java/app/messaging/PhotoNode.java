/*
 * Node pairing a string id with a MediaUriNode for the photo.
 */
package app.messaging;

public interface PhotoNode extends GraphQlNodeMarker {
    MediaUriNode getPhoto();

    String getId();
}

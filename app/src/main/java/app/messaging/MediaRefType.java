package app.messaging;

/**
 * A node with its media.
 */
public interface MediaRefType extends GraphQlNodeMarker {
    IdFlagged2 getMedia();
}

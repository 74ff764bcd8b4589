package app.messaging;

/**
 * A node with its image size.
 */
public interface MediaHolder2Model extends GraphQlNodeMarker {
    ImageSize4Model getImageSize();
}

package app.messaging;

/**
 * An image given by its URI (ImageNode24).
 */
public interface ImageUriLeaf {
    String getUri();
}

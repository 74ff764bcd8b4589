/*
 * A node's image model. Models read the same child under either of two names (ImageModel
 * getImage, ReactionSummary2 getCounts), so each hands on to its pair.
 */
package app.messaging;

public interface ImageInterface {
    default ImageModelInterface getImage() {
        return getCounts();
    }

    default ImageModelInterface getCounts() {
        return getImage();
    }
}

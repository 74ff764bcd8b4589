/*
 * Exposes the image container one level below this node.
 */
package app.messaging;

public interface ImageSetContainer extends GraphQlNodeMarker {
    ImageContainer getImageContainer();
}

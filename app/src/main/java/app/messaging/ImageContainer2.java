/*
 * Wraps one ImageUriHolder2, whose getUri gives the image URI string.
 */
package app.messaging;

public interface ImageContainer2 extends GraphQlNodeMarker {
    ImageUriHolder2 getImageUri();
}

/*
 * Outer wrapper of the chain getImageHolder, then getImageUri, then getUri.
 */
package app.messaging;

public interface ImageWrapper2 extends GraphQlNodeMarker {
    ImageContainer2 getImageHolder();
}

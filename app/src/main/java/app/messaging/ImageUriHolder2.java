/*
 * Carries one URI as a String, reached from ImageContainer2.getImageUri.
 */
package app.messaging;

public interface ImageUriHolder2 extends GraphQlNodeMarker {
    String getUri();
}

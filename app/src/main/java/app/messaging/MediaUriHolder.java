/*
 * Carries one URI String; ContentContainer.getMediaA returns this type.
 */
package app.messaging;

public interface MediaUriHolder extends GraphQlNodeMarker {
    String getUri();
}

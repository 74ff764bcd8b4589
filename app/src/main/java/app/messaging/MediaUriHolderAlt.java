/*
 * Carries one URI String; ContentContainer.getMediaC returns this type.
 */
package app.messaging;

public interface MediaUriHolderAlt extends GraphQlNodeMarker {
    String getUri();
}

/*
 * Carries one URI String; IdUriContainer.getFirstUriHolder returns this type.
 */
package app.messaging;

public interface UriHolderAlt extends GraphQlNodeMarker {
    String getUri();
}

/*
 * An owner's image: its URI.
 */
package app.messaging;

public interface OwnerImageFields {
    String getUri();
}

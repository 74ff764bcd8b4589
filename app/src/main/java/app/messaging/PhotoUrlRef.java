/*
 * A photo link read by its URI.
 */
package app.messaging;

public interface PhotoUrlRef extends GraphQlNodeMarker {
    String getUri();
}

/*
 * A link read by its URI.
 */
package app.messaging;

public interface UrlRef extends GraphQlNodeMarker {
    String getUri();
}

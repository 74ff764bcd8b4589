/*
 * A node read by its URI.
 */
package app.messaging;

public interface UriSource6 extends GraphQlNodeMarker {
    String getUri();
}

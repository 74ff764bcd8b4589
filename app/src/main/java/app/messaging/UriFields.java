/*
 * A node read for its uri.
 */
package app.messaging;

public interface UriFields {
    String getUri();
}

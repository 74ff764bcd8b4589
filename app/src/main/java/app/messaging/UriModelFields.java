/*
 * A model that carries one URI.
 */
package app.messaging;

public interface UriModelFields {
    String getUri();
}

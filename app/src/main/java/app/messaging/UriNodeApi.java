/*
 * A node that holds one URI string.
 */
package app.messaging;

public interface UriNodeApi {
    String getUri();
}

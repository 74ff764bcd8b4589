/*
 * A link target read by its URI.
 */
package app.messaging;

public interface LinkUri4Model {
    String getUri();
}

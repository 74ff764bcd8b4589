/*
 * A link node: its URI string.
 */
package app.messaging;

public interface LinkApi {
    String getUri();
}

/*
 * A small image known by its URI.
 */
package app.messaging;

public interface SmallImageInterface {
    String getUri();
}

/*
 * A thumbnail or profile picture node: its URI string.
 */
package app.messaging;

public interface ThumbnailUri2 {
    String getUri();
}

/*
 * Receives an OptionalValue for a thumbnail through one method.
 */
package app.messaging;

public interface ThumbnailListener {
    void onThumbnail(OptionalValue value);
}

/*
 * Receives an image request together with a marker, while the result callback defaults to doing
 * nothing.
 */
package app.messaging;

public interface ImageListener {
    void onImage(ImageRequest request, Marker4 marker);

    default void onResult(Object result) {
    }
}

/*
 * Opens a Session, which may throw SessionException, and accepts a latitude and longitude tagged
 * with a source String.
 */
package app.messaging;

public interface SessionProvider5 {
    Session open() throws SessionException;

    void onLocation(String source, double latitude, double longitude);
}

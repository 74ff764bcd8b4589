/*
 * A loader callback that can also be given a MediaLoadSession to attach.
 */
package app.messaging;

public interface MediaSessionHandler extends LoaderCallback {
    void attachSession(MediaLoadSession mediaSession);
}

/*
 * Six no-argument media callbacks, none of them with a default body.
 */
package app.messaging;

public interface MediaEventListener {
    void onMediaBuffer();

    void onMediaEnd();

    void onMediaPause();

    void onMediaResume();

    void onMediaStart();

    void onMediaStop();
}

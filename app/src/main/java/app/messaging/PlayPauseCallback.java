/*
 * Both onPlay and onStop are abstract, so no lambda fits.
 */
package app.messaging;

public interface PlayPauseCallback
{
    void onPlay();

    void onStop();
}

/*
 * Controls playback: play, pause, seek by position and duration, and volume.
 */
package app.messaging;

public interface PlaybackController2 {
    void pause();

    void play();

    void seekTo(long position, long duration);

    void setVolume(int volume);
}

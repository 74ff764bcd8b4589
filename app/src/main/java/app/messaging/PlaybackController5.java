/*
 * Playback control: play, pause, stop, seek to a millisecond position, mute, loop and set speed.
 */
package app.messaging;

public interface PlaybackController5 {
    void play();

    void pause();

    void seekTo(int startMs);

    void stop();

    void setMuted(boolean isMuted);

    void setLooping(boolean isLooping);

    void setSpeed(int speed);
}

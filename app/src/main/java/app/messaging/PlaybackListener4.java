/*
 * Declares playback callbacks for play, a seek to an int position and an int buffer percent.
 */
package app.messaging;

public interface PlaybackListener4 {
    void onPlay();

    void onSeek(int position);

    void onBuffer(int percent);
}

/*
 * Pair of no-argument callbacks for play and pause.
 */
package app.messaging;

public interface PlayPauseListener {
    void onPause();

    void onPlay();
}

/*
 * One player's open performance marker, as PlaybackPerfTracker keeps it by player id: the marker
 * it was started under, the elapsedRealtime at which it expires, and what the player has reached
 * so far (controls ready, progress advanced, playback started, playing, paused).
 */
package app.messaging;

public final class PlaybackSession {
    public int markerId;
    public long expiryTime;
    public boolean controlsReady;
    public boolean playing;
    public boolean playbackStarted;
    public boolean progressAdvanced;
    public boolean paused;
}

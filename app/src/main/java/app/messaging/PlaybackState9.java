/*
 * Mutable position, index and active flag; both constructors leave the defaults.
 */
package app.messaging;

/**
 * Playback state
 */
public final class PlaybackState9 {
    public long position;
    public int index;
    public boolean active;

    public PlaybackState9() {}

    public PlaybackState9(int i) {}
}

/*
 * Holds playback position, volume, source and four state flags. All are plain mutable fields.
 */
package app.messaging;

public final class PlaybackState7 {
    public int position;
    public int volume;
    public String source;
    public boolean playing;
    public boolean muted;
    public boolean looping;
    public boolean buffering;
}

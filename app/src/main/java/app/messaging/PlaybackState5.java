/*
 * Playback record in which positionMs is a primitive long defaulting to 0, while durationMs,
 * repeatMode and bufferedMs are boxed and can be null.
 */
package app.messaging;

public final class PlaybackState5 extends java.lang.Object {
    public TrackInfo track;
    public long positionMs;
    public Long durationMs;
    public String title;
    public String artist;
    public Integer repeatMode;
    public Long bufferedMs;
}

/*
 * Controls a media playback: whether it is active, whether its progress is suppressed, and the
 * listener that its progress goes to while it is active and not suppressed.
 */
package app.messaging;

public class PlaybackController {
    public boolean active;
    public boolean suppressed;
    public ProgressCallback progressListener;
}

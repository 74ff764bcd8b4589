/*
 * What a volume or mute change is tagged with: the reason (who caused it), a label naming the
 * kind of change (such as "initial_volume"), and the source naming the surface and event.
 */
package app.messaging;

public final class PlaybackTag {
    public final PlaybackReason reason;
    public final String label;
    public final String source;

    public PlaybackTag(PlaybackReason reason, String label, String source) {
        this.reason = reason;
        this.label = label;
        this.source = source;
    }
}

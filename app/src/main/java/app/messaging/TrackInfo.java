package app.messaging;

/**
 * A media track that a player can select (e.g. a subtitle or audio track): its language, its
 * label, and the label to show when it has none.
 */
public final class TrackInfo {
    public String language;
    public String label;
    public String defaultLabel;
}

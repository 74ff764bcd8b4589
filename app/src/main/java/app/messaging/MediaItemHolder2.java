/*
 * Media item with read-only id, name and tag and a replaceable playback format.
 */
package app.messaging;

public abstract class MediaItemHolder2 {
    public abstract String getId();

    public abstract String getName();

    public abstract PlaybackFormat getFormat();

    public abstract String getTag();

    public abstract void setFormat(PlaybackFormat playbackFormat);
}

/*
 * Final reference to one MediaItemSource, assigned once after the Object constructor runs.
 */
package app.messaging;

public final class MediaItemSourceHolder {
    public final MediaItemSource source;

    public MediaItemSourceHolder(MediaItemSource mediaItemSource) {
        super();
        this.source = mediaItemSource;
    }
}

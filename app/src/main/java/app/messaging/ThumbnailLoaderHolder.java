/*
 * Holds one ThumbnailLoader passed in by the caller; the reference cannot be reassigned.
 */
package app.messaging;

public final class ThumbnailLoaderHolder {
    public final ThumbnailLoader value;

    public ThumbnailLoaderHolder(ThumbnailLoader thumbnail) {
        this.value = thumbnail;
    }
}

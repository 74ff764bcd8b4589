/*
 * Pairs a video metadata object with a LocalMediaCta, and two items are equal only when both the
 * media and the cta compare equal.
 */
package app.messaging;

public final class ResolvedMediaGridItem {
    public VideoMetadata media;
    public LocalMediaCta cta;

    @Override public String toString() { return ToStringHelper.appendLast(cta, ", cta=", CollectionFactory.builderWithObject(media, "ResolvedMediaGridItem(media=")); }
    @Override public int hashCode() {
        // The cta hash is simply added to the media-derived hash, with no 31 multiplier between
        // them.
        return HashHelper.leadingObjectHash(media) + CoroutineUtils.hashOf(cta);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResolvedMediaGridItem)) return false;
        ResolvedMediaGridItem that = (ResolvedMediaGridItem) o;
        if (!Preconditions2.areEqual(this.media, that.media)) return false;
        if (!Preconditions2.areEqual(this.cta, that.cta)) return false;
        return true;
    }
}

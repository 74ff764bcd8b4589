/*
 * Binds an integer index to a preview photo response; both must match for equality, and both feed
 * the hash and the text form.
 */
package app.messaging;

public final class PreviewPhotoGridItem {
    public int index;
    public PreviewPhotoResponse previewPhotoResponse;

    @Override public String toString() { return ToStringHelper.appendLast(previewPhotoResponse, ", previewPhotoResponse=", CollectionFactory.builderWithInt(index, "PreviewPhotoGridItem(index=")); }
    @Override public int hashCode() {
        // The index is multiplied by 31 before the response hash is folded in, so index 3 starts
        // the hash at 93.
        int i = index * 31;
        return HashHelper.addObjectHash(previewPhotoResponse, i);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreviewPhotoGridItem)) return false;
        PreviewPhotoGridItem that = (PreviewPhotoGridItem) o;
        if (this.index != that.index) return false;
        if (!Preconditions2.areEqual(this.previewPhotoResponse, that.previewPhotoResponse)) return false;
        return true;
    }
}

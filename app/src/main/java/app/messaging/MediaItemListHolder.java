/*
 * Holds a reference to a media item list; getListRefG reads one keyed field as MediaItemList5,
 * viewed through ListHolderP.
 */
package app.messaging;

public final class MediaItemListHolder extends GraphQlTree implements ListHolderQ {
    public MediaItemListHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ListHolderP getListRefG() {
        return (ListHolderP) getCachedNullableTree(-660946075, MediaItemList5.class, 1229562244);
    }
}

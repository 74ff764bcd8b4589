/*
 * Holds the item list as an ItemListFields child; MediaItemWrapper2 reads the same field key into
 * a media item view instead.
 */
package app.messaging;

public final class ItemListWrapper7 extends TreeJNI implements ItemListWrapperModel {
    @Override
    public ItemListModel getItemList() {
        return (ItemListModel) super.getCachedNullableTree(1904812937, ItemListFields.class, -1330707231);
    }

    public ItemListWrapper7(int i, int[] is) {
        super(i, is);
    }
}

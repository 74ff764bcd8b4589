/*
 * Holder view returning its entry list field as an optional EntryListNode subtree typed as
 * HasImageList.
 */
package app.messaging;

public final class EntryHolderNode extends GraphQlTree implements HasImageListHolder {
    public EntryHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasImageListHolder
    public HasImageList getEntryList() {
        return (HasImageList) getCachedNullableTree(1602484120, EntryListNode.class, 823742360);
    }
}

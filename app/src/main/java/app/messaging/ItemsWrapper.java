/*
 * Section node with two optional children read by separate keys: an ItemsHolder3 of NamedItemNode
 * entries and an ExtraListNode of MediaRefModel entries; neither getter depends on the other.
 */
package app.messaging;

public final class ItemsWrapper extends GraphQLTreeNode implements SectionProvider3, PrivacyInfoShape {
    public ItemsWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemNodesSource getItemsHolder() {
        return (ItemNodesSource) getCachedNullableTree(219918082, ItemsHolder3.class, 2003542289);
    }

    @Override
    public ItemListProvider3 getExtraHolder() {
        return (ItemListProvider3) getCachedNullableTree(-1353646647, ExtraListNode.class, 515829091);
    }
}

/*
 * Combines a text value with a list of child items, each built as an ItemListNode18 from the keyed
 * child-tree list field.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemsListNode extends GraphQLTreeNode implements ItemsListNodeInterface {
    public ItemsListNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getItemList() {
        return super.getChildTreeList(1450494147, ItemListNode18.class);
    }

    @Override
    public String getText() {
        return super.getTextField();
    }
}

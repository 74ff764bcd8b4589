/*
 * Implements StickerModel as a list of TagWrapperNode2 entries read through the keyed item-list
 * lookup.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagListNode7 extends GraphQLTreeNode implements StickerModel3 {
    public TagListNode7(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getTagEntries() {
        return super.getItemListField(754041533, TagWrapperNode2.class);
    }
}

/*
 * Element list combining an ImmutableList of ElementHolderNode entries, one VideoHolderNode2 and
 * an int count.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ElementListNode extends GraphQlTree implements ElementListNodeApi {
    public ElementListNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getElementHolders() {
        return getTreeArray(-479209138, ElementHolderNode.class);
    }

    @Override
    public SlotHolderF getVideoHolder() {
        return (SlotHolderF) getTreeNode(VideoHolderNode2.class, -920825794);
    }

    @Override
    public int getCount() {
        // The count comes from ThreadSettingsHelpers.readIntValue on this node and is not computed
        // from getElementHolders().size().
        return ThreadSettingsHelpers.readIntValue(this);
    }
}

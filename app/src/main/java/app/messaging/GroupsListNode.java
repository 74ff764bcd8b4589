/*
 * Implements AudioModel2 as a list of GroupWrapperNode2 entries, each of which leads to a
 * GroupEntryNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class GroupsListNode extends GraphQLTreeNode implements AudioModel2 {
    public GroupsListNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getGroupEntries() {
        return super.getItemListField(-514365064, GroupWrapperNode2.class);
    }
}

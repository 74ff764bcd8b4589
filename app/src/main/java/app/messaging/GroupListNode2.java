/*
 * Implements LinkModel as a list of GroupItemNode entries read through the with-type list lookup.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class GroupListNode2 extends GraphQLTreeNode implements LinkModel12 {
    public GroupListNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getGroupItems() {
        return super.getWithTypeList(941542901, GroupItemNode.class);
    }
}

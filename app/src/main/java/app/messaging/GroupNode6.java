/*
 * MemberGroup view whose getter returns the uncached list of ReferencedNode members in the group.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class GroupNode6 extends GraphQlTree implements MemberGroup {
    public GroupNode6(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ImmutableList getMembers() {
        return getTreeList(1237202033, ReferencedNode.class);
    }
}

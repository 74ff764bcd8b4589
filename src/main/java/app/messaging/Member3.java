/*
 * Returns members as a raw ImmutableList built by getCachedTreeList, with each element built as
 * Group6.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Member3 extends GraphQLTreeNode implements MemberModel {
    public Member3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getMembers() {
        return getCachedTreeList(-1563475219, Group6.class);
    }
}

/*
 * Lists members as MemberWrapper2 trees via getWrapperTreeList; each entry's getRuleD leads to the
 * Member with its owner and role.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MemberList3 extends GraphQlTree implements ListHolderT {
    public MemberList3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getItemsL() {
        return getWrapperTreeList(-664346477, MemberWrapper2.class);
    }
}

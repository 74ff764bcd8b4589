/*
 * Top of the member chain: getListRefJ, getListRefI, getItemsL, then getRuleD on each entry reach
 * a Member.
 */
package app.messaging;

public final class MemberListWrapper extends GraphQlTree implements ListHolderV {
    public MemberListWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ListHolderU getListRefJ() {
        return (ListHolderU) getWrappedTree(MemberListHolder2.class, -889650441);
    }
}

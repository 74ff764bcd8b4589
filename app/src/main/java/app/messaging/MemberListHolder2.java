/*
 * Holds one nullable MemberList3 field, exposed as ListHolderT, between MemberListWrapper above
 * and the wrapper entries below.
 */
package app.messaging;

public final class MemberListHolder2 extends GraphQlTree implements ListHolderU {
    public MemberListHolder2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ListHolderT getListRefI() {
        return (ListHolderT) getCachedNullableTree(-1183598057, MemberList3.class, -730029841);
    }
}

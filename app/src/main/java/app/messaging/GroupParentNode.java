/*
 * Entry point of the member-group chain: reads the root tree as a GroupOuterNode, typed as
 * MemberGroupSection.
 */
package app.messaging;

public final class GroupParentNode extends GraphQlTree implements MemberGroupResponse {
    public GroupParentNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final MemberGroupSection getGroupParent() {
        return (MemberGroupSection) getRootTree(GroupOuterNode.class, 252050022);
    }
}

/*
 * MemberGroupSection view that wraps a GroupWrapperNode, read with the same key the other outer
 * wrapper nodes use.
 */
package app.messaging;

public final class GroupOuterNode extends GraphQlTree implements MemberGroupSection {
    public GroupOuterNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final MemberGroupHolder getGroupNode() {
        return (MemberGroupHolder) getCachedNullableTree(1091464861, GroupWrapperNode.class, -884708214);
    }
}

/*
 * MemberGroupHolder view that wraps one nested GroupNode6, sitting between GroupOuterNode and the
 * member list.
 */
package app.messaging;

public final class GroupWrapperNode extends GraphQlTree implements MemberGroupHolder {
    public GroupWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final MemberGroup getGroup() {
        return (MemberGroup) getCachedNullableTree(-600094315, GroupNode6.class, 248893600);
    }
}

/*
 * Wraps a nullable member child built as Member3, which in turn lists Group6 entries.
 */
package app.messaging;

public final class MemberInfo extends GraphQLTreeNode implements MemberInfoModel {
    public MemberInfo(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public MemberModel getMember() {
        return (MemberModel) getCachedNullableTree(1491977596, Member3.class, -1801360701);
    }
}

/*
 * Status node pairing an optional CountNode16 child with a pending flag; the child key matches the
 * one FriendshipNode uses.
 */
package app.messaging;

public final class ItemStatusNode extends GraphQLTreeNode implements StatusBase {
    public ItemStatusNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CountBase getStatus() {
        return (CountBase) getCachedNullableTree(860661479, CountNode16.class, 1819344355);
    }

    @Override
    public boolean isPending() {
        return getBooleanValue(2038328686);
    }
}

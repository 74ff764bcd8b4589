/*
 * Friendship status node holding an optional IdNode14, an optional UserRefList and a pending flag.
 * The pending flag reads the same key as ItemStatusNode.isPending, and the first child key matches
 * the one ItemStatusNode.getStatus uses.
 */
package app.messaging;

public final class FriendshipNode extends GraphQLTreeNode implements FriendshipBase {
    public FriendshipNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public Identifiable2 getFriendship() {
        return (Identifiable2) getCachedNullableTree(860661479, IdNode14.class, 1720866282);
    }

    @Override
    public UserRefListBase getFriendshipList() {
        return (UserRefListBase) getCachedNullableTree(1460248197, UserRefList.class, -2074275182);
    }

    @Override
    public boolean isPending() {
        return getBooleanValue(2038328686);
    }
}

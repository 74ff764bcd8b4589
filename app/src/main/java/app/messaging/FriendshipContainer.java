/*
 * Gives the FriendshipNode under a container, sharing its lookup key with the friends-page and
 * item-status containers.
 */
package app.messaging;

public final class FriendshipContainer extends GraphQLTreeNode implements FriendshipContainerBase {
    public FriendshipContainer(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FriendshipBase getFriendshipContainer() {
        return (FriendshipBase) getCachedNullableTree(1862143381, FriendshipNode.class, -1638645883);
    }
}

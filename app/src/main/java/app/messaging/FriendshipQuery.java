/*
 * Top of the friendship chain: query, container, node, then the id and the user-reference list
 * beneath it.
 */
package app.messaging;

public final class FriendshipQuery extends GraphQLTreeNode implements FriendshipQueryBase {
    public FriendshipQuery(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FriendshipContainerBase getFriendshipQuery() {
        return (FriendshipContainerBase) getTreeField(FriendshipContainer.class, 1585276943);
    }
}

/*
 * Second level of the friends-page chain, giving the RankedFriendsPage under a key that
 * ItemStatusContainer and FriendshipContainer also use.
 */
package app.messaging;

public final class FriendsPageContainer extends GraphQLTreeNode implements FriendsPageHolder {
    public FriendsPageContainer(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public RankedFriends getFriendsPage() {
        return (RankedFriends) getCachedNullableTree(1862143381, RankedFriendsPage.class, -1830317308);
    }
}

/*
 * Links the query level to its FriendsPageContainer through a plain tree-field lookup, one step of
 * the friends-page chain.
 */
package app.messaging;

public final class FriendsPageQuery extends GraphQLTreeNode implements FriendsPageQueryBase {
    public FriendsPageQuery(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FriendsPageHolder getPageContainer() {
        return (FriendsPageHolder) getTreeField(FriendsPageContainer.class, 723194158);
    }
}

/*
 * Top of the friends-page chain: wrapper, result, query, container, then page; each getter
 * descends exactly one level.
 */
package app.messaging;

public final class FriendsPageWrapper extends GraphQLTreeNode implements FriendsPageWrapperBase {
    public FriendsPageWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FriendsPageResultBase getResult() {
        return (FriendsPageResultBase) getTreeValue(FriendsPageResult.class, -82162842);
    }
}

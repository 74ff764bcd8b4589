/*
 * Gives the FriendsPageQuery beneath a result node, using the same first key as ItemStatusResult
 * but a different last argument.
 */
package app.messaging;

public final class FriendsPageResult extends GraphQLTreeNode implements FriendsPageResultBase {
    public FriendsPageResult(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FriendsPageQueryBase getQueryResult() {
        return (FriendsPageQueryBase) getCachedNullableTree(92645877, FriendsPageQuery.class, -972628229);
    }
}

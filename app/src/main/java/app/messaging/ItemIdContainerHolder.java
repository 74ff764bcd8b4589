/*
 * Outermost holder of the chain leading to ItemIdListHolder, ItemIdList and ItemId, each step read
 * through the cached nullable accessor.
 */
package app.messaging;

public final class ItemIdContainerHolder extends GraphQlTree implements RepoResponse {
    public ItemIdContainerHolder(int index, int[] data) {
        super(index, data);
    }

    @Override
    public RepoNode getLinkListHolder() {
        return (RepoNode) getCachedNullableTree(2031978459, ItemIdListHolder.class, -1218527345);
    }
}
